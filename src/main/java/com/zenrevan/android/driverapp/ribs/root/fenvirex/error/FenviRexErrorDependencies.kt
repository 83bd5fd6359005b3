package com.zenrevan.android.driverapp.ribs.root.fenvirex.error

import app.bratevik.BrateVik

// Serves the rib connector's bindings as this RIB's parent dependency.
class FenviRexErrorDependencies(private val brateVik: BrateVik) :
    FenviRexErrorBuilder.Dependency,
    BrateVik by brateVik
