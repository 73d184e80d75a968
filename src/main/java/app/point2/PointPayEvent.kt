package app.point2

/** An event of the pay-and-collect screen (tab, scan, retry, mobile number visibility), handled by [PointPayViewModel.onEvent]. */
abstract class PointPayEvent
