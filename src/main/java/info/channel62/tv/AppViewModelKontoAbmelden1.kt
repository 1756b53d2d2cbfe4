/*
 * Suspending callable that delegates to its Lizenzdienst's abmelden method.
 */
package info.channel62.tv

import info.channel62.tv.lizenz.Lizenzdienst

private class AppViewModelKontoAbmelden1(private val d: Lizenzdienst) {
    suspend operator fun invoke() { d.abmelden() }
}
