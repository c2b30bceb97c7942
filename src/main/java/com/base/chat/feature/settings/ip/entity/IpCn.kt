package com.base.chat.feature.settings.ip.entity

/** The JSON IP lookup's answer (myip.ipip.net/json): the address and the words of its location. */
class IpCn(val data: Data?) {
    class Data(val ip: String?, val location: List<String>?)
}
