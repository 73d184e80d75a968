package app.ui5

/** A placeholder row of a list while its page loads. */
object ShimmerItem : ListItem()
