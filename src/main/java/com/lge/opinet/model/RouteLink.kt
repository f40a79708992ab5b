package com.lge.opinet.model

/**
 * 경로 링크
 */
class RouteLink {

    /**
     * Unlike the other models, this class is not Serializable.
     */
    var B027_MAX_P: String = ""      // 최고가격(휘발유)
}
