/*
 * Parameter holder with no members, passed unchanged to the invoices interactor.
 */
package invoices6

class InvoicesParams {
}
