/*
 * Holds per-instance mutable listener sets for app background and logout, plus instance state.
 */
package app.storage3

import Fc.m_2
import jd.a_2
import jd.c_2

class Cache {
    val appBackgroundListeners: MutableSet<a_2> = mutableSetOf()
    val logoutListeners: MutableSet<c_2> = mutableSetOf()
    internal val instanceState: m_2 = m_2()
}
