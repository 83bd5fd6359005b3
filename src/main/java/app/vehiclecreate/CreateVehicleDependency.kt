package app.vehiclecreate

/**
 * What the create-vehicle RIB is attached with (MyVehiclesChildRouter.attachCreateVehicle). No file
 * constructs one yet: the RIB's shared interactor, which would read it, is in no file.
 */
interface CreateVehicleDependency
