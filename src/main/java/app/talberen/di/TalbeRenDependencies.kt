package app.talberen.di

import cashcollectioncardparams.JalraLorParams

/** What the home hands the cash-in-hand card when it attaches it. */
data class TalbeRenDependencies(
    val params: JalraLorParams,
)
