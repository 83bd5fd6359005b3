/*
 * Joins rendering of LoanState and the loan card's click stream in one interface.
 */
package loan.card.presenter

import app.loan.LoanState
import app.mvi.Renderer

interface LoanCardComponent: Renderer<LoanState>, LoanCardEvents
