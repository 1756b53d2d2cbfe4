package info.channel62.tv

/**
 * Die mitgeführten Fassungen beider Marken.
 */
const val C62_FASSUNG = "4.5.12"

/**
 * codeAus gives 10000 here; C62_FASSUNG gives 4*10000 + 5*1000 + 12 = 45012.
 */
const val ZAPPFIX_FASSUNG = "1.0.0"
