package app.emergency

/** One row of the emergency call list: a category header or one of its services. */
interface EmergencyCallItem
