package app.contacts2

/**
 * Groups the listener, params and analytics bound into the contacts component.
 */
class ContactsDependency(
  val listener: ContactsListener,
  val params: ContactsParams,
  contactsAnalytics: ContactsAnalytics?
) {
  // The passed analytics are retained as given.
  val contactsAnalytics: ContactsAnalytics? = contactsAnalytics

  override fun hashCode(): Int {
    var result = listener.hashCode()
    result = 31 * result + params.hashCode()
    result = 31 * result + (null?.hashCode() ?: 0)
    return result
  }

  /**
   * Two instances compare equal when their listener, params and contactsAnalytics are all
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContactsDependency) return false

    if (listener != other.listener) return false
    if (params != other.params) return false
    if (contactsAnalytics != other.contactsAnalytics) return false

    return true
  }

  override fun toString(): String {
    return "ContactsDependency(listener=$listener, params=$params, contactsAnalytics=$contactsAnalytics)"
  }
}
