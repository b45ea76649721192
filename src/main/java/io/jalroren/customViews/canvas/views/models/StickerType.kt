/*
 * Lists the kinds of sticker content and maps server type strings to them. toString gives the
 * server name, while parcels store the declared name.
 */
package io.jalroren.customViews.canvas.views.models

enum class StickerType {
    Image {
        override fun toString() = IMAGE_TYPE_NAME
    },
    Text {
        override fun toString() = TEXT_TYPE_NAME
    },
    Drawable {
        override fun toString() = DRAWABLE_TYPE_NAME
    },
    Unknown {
        override fun toString() = ""
    };

    companion object {
        const val IMAGE_TYPE_NAME = "image"
        const val TEXT_TYPE_NAME = "textbox"
        const val DRAWABLE_TYPE_NAME = "drawable"

        /**
         * Only the image and text names match. Any other string yields Unknown.
         */
        fun String.fromServerName() = when (this) {
            IMAGE_TYPE_NAME -> Image
            TEXT_TYPE_NAME -> Text
            else -> Unknown
        }
    }
}
