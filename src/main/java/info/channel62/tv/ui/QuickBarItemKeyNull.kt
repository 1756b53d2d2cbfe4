package info.channel62.tv.ui

/** Standard-Inhaltstyp für die Listeneinträge: liefert immer null. */
val QuickBarItemKeyNull: (Any?) -> Nothing? = { null }
