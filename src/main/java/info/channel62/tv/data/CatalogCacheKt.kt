package info.channel62.tv.data
