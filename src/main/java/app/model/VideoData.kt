package app.model

import java.io.Serializable

/** A video category: its Firestore document id, title and image. It travels as the "vData" extra. */
data class VideoData(
    var id: String = "",
    var title: String = "",
    var imageLink: String = "",
) : Serializable
