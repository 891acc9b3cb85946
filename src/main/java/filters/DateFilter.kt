package filters

/**
 * The event list's date filter (as DateFilterLabel names its values), with the label the filter
 * sheet shows for it.
 */
enum class DateFilter(val label: String) {
    ANY_DATE("Beliebiges Datum"),
    TODAY("Heute"),
    TOMORROW("Morgen"),
    THIS_WEEK("Diese Woche"),
    THIS_WEEKEND("Dieses Wochenende")
}
