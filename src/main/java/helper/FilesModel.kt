package helper

// The merge screen's name for the PDF list's parcelable row model (its toString reads "FilesModel").
typealias FilesModel = app.files.FileModel
