package com.pridalor.mine.model.entity

/**
 * The endpoints of one node: API, web socket, web site and H5 pages.
 */
class HostBean {
    var api: String = ""
    var web_socket: String = ""
    var web_site: String = ""
    var h5: String = ""
}
