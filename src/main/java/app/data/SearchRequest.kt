package app.data

/** Where the My Tree stats are kept on the device ([MyTreeStatsRepository]); its users read its cache. */
interface SearchRequest
