/*
 * Wires a LoanRepository from a LoanApi and a new LoanOfferMapper.
 */
package loan.repo

import loan.LoanRepository

class LoanRepoFactory {
    companion object {
        fun create(
            service: LoanApi
        ): LoanRepository {
            val mapper = LoanOfferMapper()
            return LoanRepoImpl(
                service = service,
                mapper = mapper
            )
        }
    }
}
