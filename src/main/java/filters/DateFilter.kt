package filters

/** The event list's date filter, as DateFilterLabel names its values. */
enum class DateFilter { ANY_DATE, TODAY, TOMORROW, THIS_WEEK, THIS_WEEKEND }
