/*
 * Paging position: the first page, a next-page token, or no more pages.
 */
package earnings.weekly.state

sealed class PaginationToken {
    object FirstPage : PaginationToken()
    class NextPageToken(val token: String) : PaginationToken()
    object NoMorePages : PaginationToken()
}
