package info.channel62.tv.lizenz

/** Der Abgleich wurde abgelehnt: [aktuell] ist der gültige Stand. */
class Abgleichkonflikt(val aktuell: LizenzApi.Abgleich) :
    Exception("Abgleich: Fassung ${aktuell.fassung} ist aktuell")
