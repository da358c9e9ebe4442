package app.model

/**
 * A story category as the category grid shows it. id is the "_id" extra that opens its stories
 * (1 a bundled array, 2 a Firestore category), cateId the Firestore document id; type 1 would open
 * the video categories instead.
 */
data class Category(
    var id: Int = 0,
    var cateId: String? = null,
    var title: String = "",
    var image: String = "",
    var emoji: String? = null,
    var type: Int = 0,
)
