/*
 * Lists the named states an order can be in, nine in all.
 */
package order2

enum class OrderState {

    /**
     * Initial Order State
     * */
    START,

    ACCEPT,

    EXPIRED,

    TIMEOUT,

    ORDER_NOT_GRANTED,

    CANCEL,

    APP_RESTART,

    ACTIVITY_RESTART,

    ERROR
}
