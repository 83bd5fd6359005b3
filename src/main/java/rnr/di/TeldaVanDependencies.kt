package rnr.di

/**
 * The rewards card's dependencies as the home screens hold them: made from the home component,
 * which serves as their parent. Nothing in the tree builds the card from them yet.
 */
class TeldaVanDependencies(private val parentComponent: TeldaVanParentComponent) {
    interface TeldaVanParentComponent
}
