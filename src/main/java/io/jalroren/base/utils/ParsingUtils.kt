package io.jalroren.base.utils

fun resolveAndGetUrlHost(url: String): String{
    if(url.isEmpty()) return ""
    return Regex("^(https?://[^/]+)").find(url)?.groups?.firstOrNull()?.value?: ""
}
