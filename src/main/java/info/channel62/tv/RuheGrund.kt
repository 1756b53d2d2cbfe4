/*
 * Enumerates two rest reasons, SLEEP and UNTAETIG, carrying no extra data.
 */
package info.channel62.tv

enum class RuheGrund { SLEEP, UNTAETIG }
