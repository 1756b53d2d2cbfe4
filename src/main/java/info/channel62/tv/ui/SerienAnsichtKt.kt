package info.channel62.tv.ui
