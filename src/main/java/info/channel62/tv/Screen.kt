/*
 * Defines six singleton screens as a sealed type for exhaustive when-expressions.
 */
package info.channel62.tv

sealed interface Screen {
    data object Splash : Screen
    data object Login : Screen
    data object Browse : Screen
    data object Support : Screen
    data object Settings : Screen
    data object Multiview : Screen
}
