/*
 * Describes Taiwan's cities and counties, each with an id, two spellings of its name and a
 * three-digit postal range, and groups each into a set of nearby service areas. The companion's
 * init block fills three lookup maps and a list once from the entries. Lookups by name or id read
 * those maps, while the postal lookup scans the entries in declaration order. getWorkArea resolves
 * an id through getTypeById before choosing the area's set.
 */
package com.wellerix.googlemap.constant

/**
 * zipRangeStart and zipRangeEnd are both inclusive and are compared with the first three digits of
 * a postal code. Ranges can overlap, so the order in which entries are declared decides which one
 * matches.
 */
enum class AreaEnum(val id: String, val cityName: String, val simpleName: String, val zipRangeStart: Int, val zipRangeEnd: Int){
    // 服務區域
    TPE("TPE", "臺北市", "台北市", 100, 116),       // 郵遞區號 100-116
    KLU("KLU", "基隆市", "基隆市", 200, 206),       // 200-206
    LNN("LNN", "連江縣", "連江縣", 209, 212),       // 209-212
    /**
     * 207-253 contains LNN's 209-212. Because LNN is declared earlier, findTaxiAreaByZipCode
     * returns LNN for 210 and TPH only for the rest of the range.
     */
    TPH("TPH", "新北市", "新北市", 207, 253),       // 207-253
    ILN("ILN", "宜蘭縣", "宜蘭縣", 260, 290),       // 260-290
    HSC("HSC", "新竹市", "新竹市", 300, 300),       // 300
    HSH("HSH", "新竹縣", "新竹縣", 302, 315),       // 302-315
    TYC("TYC", "桃園市", "桃園市", 320, 338),       // 320-338
    MAL("MAL", "苗栗縣", "苗栗縣", 350, 369),       // 350-369
    TXG("TXG", "臺中市", "台中市", 400, 439),       // 400-439
    CWH("CWH", "彰化縣", "彰化縣", 500, 530),       // 500-530
    NTO("NTO", "南投縣", "南投縣", 540, 558),       // 540-558
    CYI("CYI", "嘉義市", "嘉義市", 600, 600),       // 600
    CHY("CHY", "嘉義縣", "嘉義縣", 602, 625),       // 602-625
    YLH("YLH", "雲林縣", "雲林縣", 630, 655),       // 630-655
    TNN("TNN", "臺南市", "台南市", 700, 745),       // 700-745
    KHH("KHH", "高雄市", "高雄市", 800, 852),       // 800-852
    PEH("PEH", "澎湖縣", "澎湖縣", 880, 885),       // 880-885
    KMN("KMN", "金門縣", "金門縣", 890, 896),       // 890-896
    IUH("IUH", "屏東縣", "屏東縣", 900, 947),       // 900-947
    TTT("TTT", "臺東縣", "台東縣", 950, 966),       // 950-966
    HWA("HWA", "花蓮縣", "花蓮縣", 970, 983);       // 970-983

    /**
     * Every entry returns the same companion list, which holds all entries in declaration order.
     */
    val list: MutableList<AreaEnum>
        get() {
            return Companion.list
        }

    @Throws(Exception::class)
    fun getWorkArea(id: String): Array<AreaEnum> = getWorkArea(getTypeById(id))

    @Throws(Exception::class)
    fun getWorkArea(area: AreaEnum): Array<AreaEnum> {
        // Each set holds the area itself and its neighbours, in the order written here. PEH, KMN
        // and LNN each get a one-element array holding only themselves.
        return when (area) {
            TPE -> arrayOf(TPE, TPH, KLU, TYC, ILN)
            TPH -> arrayOf(TPE, TPH, KLU, TYC, ILN)
            KLU -> arrayOf(TPE, TPH, KLU, TYC, ILN)
            TYC -> arrayOf(TPE, TPH, KLU, TYC, HSC, HSH)
            HSC -> arrayOf(TYC, HSC, HSH, MAL)
            HSH -> arrayOf(TYC, HSC, HSH, MAL)
            MAL -> arrayOf(MAL, HSC, HSH, TXG)
            TXG -> arrayOf(MAL, TXG, CWH, NTO)
            NTO -> arrayOf(TXG, CWH, NTO)
            CWH -> arrayOf(TXG, CWH, NTO, YLH)
            YLH -> arrayOf(CWH, YLH, CYI, CHY)
            CYI -> arrayOf(CYI, YLH, CHY, TNN)
            CHY -> arrayOf(CYI, YLH, CHY, TNN)
            TNN -> arrayOf(CYI, TNN, CHY, KHH)
            KHH -> arrayOf(KHH, TNN, IUH)
            IUH -> arrayOf(KHH, TTT, IUH)
            TTT -> arrayOf(IUH, TTT, HWA)
            HWA -> arrayOf(ILN, TTT, HWA)
            ILN -> arrayOf(ILN, TPE, TPH, KLU, HWA)

            PEH -> arrayOf(area)
            KMN -> arrayOf(area)
            LNN -> arrayOf(area)

            else -> throw Exception("縣市代碼未定義營業區域：${area.id}")
        }
    }

    companion object {

        private val areas = HashMap<String, AreaEnum>()
        private val simpleAreas = HashMap<String, AreaEnum>()
        private val areasById = HashMap<String, AreaEnum>()
        private val list = mutableListOf<AreaEnum>()
        init {
            for (t in AreaEnum.values()) {
                areas[t.cityName] = t
                simpleAreas[t.simpleName] = t
                areasById[t.id] = t
                list.add(t)
            }
        }

        /**
         * A name matches when it equals either cityName or simpleName, so 臺北市 and 台北市 both give
         * TPE. For an unknown name both map lookups are null, no entry equals null, and first
         * throws NoSuchElementException.
         */
        fun findTaxiAreaByCityName(cityName: String): AreaEnum = AreaEnum.values().first { it == areas[cityName] || it == simpleAreas[cityName] }

        fun findTaxiAreaByZipCode(zipCode: String): AreaEnum? {
            if (zipCode.length < 3) return null
            val zc = zipCode.substring(0, 3)
            if (zc.length != 3) return null
            // A non-numeric prefix such as "1a0" returns null rather than throwing.
            val zcInt: Int = zc.toIntOrNull() ?: return null
            // A numeric prefix that no range covers, such as 120, makes first throw
            // NoSuchElementException instead of returning null.
            return AreaEnum.values().first { it.zipRangeStart <= zcInt && it.zipRangeEnd >= zcInt }
        }

        @Throws(Exception::class)
        fun getTypeById(id: String): AreaEnum {
            val type = areasById[id]
            return type ?: throw Exception("縣市代碼不存在：$id")
        }
    }

}
