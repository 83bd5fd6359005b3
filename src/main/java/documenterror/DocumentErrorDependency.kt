package documenterror

/**
 * What the document-error RIB is attached with (MyVehiclesChildRouter.attachDocumentError). No file
 * constructs one yet: the RIB's shared interactor, which would read it, is in no file.
 */
interface DocumentErrorDependency
