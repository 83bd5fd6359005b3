/*
 * Callback that receives the finished AlnoLix value through done.
 */
package alnolix.view

import vehicledetails.AlnoLix

interface AlnoLixListener {
    fun done(input: AlnoLix)
}
