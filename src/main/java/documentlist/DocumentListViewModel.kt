package documentlist

import app.userdocument.list.DocumentsViewState

/** The list's rows, as the user-documents RIB maps them (its header and items). */
typealias DocumentListViewModel = DocumentsViewState.Data
