package quasarex

/**
 * What the referral result screen's shared interactor knows of its router: it routes nowhere yet,
 * so nothing is declared.
 */
interface QuasaRexRouting
