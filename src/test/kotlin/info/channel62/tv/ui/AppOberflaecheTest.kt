/*
 * Renders AppOberflaeche in a Compose UI test with a desktop store in a fresh temporary directory,
 * and checks that the login screen appears. The view model comes from Desktopteile and is wrapped
 * in the theme and in the composition locals for device type, platform and back handling, which
 * the composables read. DatenbankDesktop.schliessen runs after each test.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import info.channel62.tv.DesktopAblage
import info.channel62.tv.Geraeteart
import info.channel62.tv.LocalGeraeteart
import info.channel62.tv.LocalPlattform
import info.channel62.tv.Zurueckregister
import info.channel62.tv.data.db.DatenbankDesktop
import info.channel62.tv.desktop.Desktopteile
import info.channel62.tv.desktop.PlattformDesktop
import info.channel62.tv.desktop.Proxy
import info.channel62.tv.desktop.desktopAnsichtsmodell
import java.nio.file.Files
import kotlin.test.AfterTest
import kotlin.test.Test

@OptIn(ExperimentalTestApi::class)
class AppOberflaecheTest {
    @AfterTest
    fun ende() = DatenbankDesktop.schliessen()

    @Test
    fun aFreshStoreLeadsToTheLoginScreen() = runComposeUiTest {
        val teile = Desktopteile(DesktopAblage("c62-ui", { null }, "Linux", Files.createTempDirectory("c62-ui").toString()))
        // pruefPanel points at a local address on port 9, so no outside panel is contacted.
        val vm = desktopAnsichtsmodell(teile, pruefPanel = "http://127.0.0.1:9")
        val plattform = PlattformDesktop(null, Proxy(), teile.geraet, teile.bau, teile.absturz)
        setContent {
            Channel62Theme {
                CompositionLocalProvider(
                    LocalGeraeteart provides Geraeteart.SCHREIBTISCH,
                    LocalPlattform provides plattform,
                    LokalesZurueck provides Zurueckregister(),
                ) { AppOberflaeche(vm) }
            }
        }
        // A fresh store holds no saved login, so the login form with its username field and help
        // link is shown.
        onNodeWithText("Anmeldung eingeben").assertExists()
        onNodeWithText("Benutzername").assertExists()
        onNodeWithText("Hilfe & Kontakt").assertExists()
    }
}
