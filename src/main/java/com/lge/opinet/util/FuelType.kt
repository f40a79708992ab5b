package com.lge.opinet.util

/**
 * Opinet 유종 코드와 한글 명칭을 제공하는 ENUM
 * @param code Opinet API에서 사용하는 유종 코드
 * @param displayName 화면에 표시할 한글 명칭
 */
enum class FuelType(val code: String, val displayName: String) {
    B027("B027", "휘발유"),
    B127("B127", "면세휘발유"),
    B034("B034", "고급휘발유"),

    D047("D047", "경유"),
    D147("D147", "면세경유"),

    K015("K015", "LPG"),

    C004("C004", "실내등유"),
    C104("C104", "면세등유"),

    PROPANE20("PROPANE20", "프로판(20kg)"),
    PROPANE50("PROPANE50", "프로판(50kg)"),
    BUTANE13("BUTANE13", "부탄(13kg)"),

    /**
     * Entries from here down are brand codes stored in the same enum, so lookups by code or name
     * also match them.
     */
    SKE("SKE", "SK에너지"),
    SKG("SKG", "SK가스"),
    GSC("GSC", "GS칼텍스"),
    HDO("HDO", "현대오일뱅크"),
    SOL("SOL", "S-OIL"),
    E1G("E1G", "E1"),
    NHO("NHO", "알뜰(NH)"),
    /**
     * Several entries share the name "기타", so name lookups return only the first such entry, NHC.
     */
    NHC("NHC", "기타"),
    RTO("RTO", "알뜰(자영)"),
    RTX("RTX", "알뜰(ex)"),
    NCO("NCO", "기타"),
    ETC("ETC", "기타"),
    PB("PB", "기타");

    companion object {
        /**
         * Opinet 유종 코드로 한글명 조회
         * @param code 유종 코드 (예: "B027")
         * @return 한글 명칭 (예: "휘발유")
         */
        fun getDisplayName(code: String): String {
            // Unknown codes return a fixed placeholder instead of null; callers cannot tell it
            // apart from a real name.
            return entries.find { it.code == code }?.displayName ?: "알 수 없음"
        }

        /**
         * 한글명으로 유종 코드 조회
         * @param name 한글 명칭 (예: "휘발유")
         * @return 유종 코드 (예: "B027")
         */
        fun getCode(name: String): String {
            // Returns the first entry whose name matches; unknown names give the same placeholder
            // as getDisplayName.
            return entries.find { it.displayName == name }?.code ?: "알 수 없음"
        }

        /**
         * 코드로 FuelType 객체 조회
         */
        fun fromCode(code: String): FuelType? {
            return entries.find { it.code == code }
        }

        /**
         * 한글명으로 FuelType 객체 조회
         */
        fun fromDisplayName(name: String): FuelType? {
            return entries.find { it.displayName == name }
        }
    }
}
