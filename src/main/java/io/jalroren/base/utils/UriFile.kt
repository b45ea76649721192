package io.jalroren.base.utils

import android.net.Uri
import java.io.File

/** The file a file-scheme (or plain path) uri points at; null when the uri has no path. */
fun Uri.getFile(): File? = path?.let { File(it) }
