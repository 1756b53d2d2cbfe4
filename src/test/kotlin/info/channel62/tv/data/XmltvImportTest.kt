/*
 * Checks the XMLTV import end to end. A gzip guide served by a local HttpServer is parsed by
 * Xmltv.laden and filtered to the wanted channel ids. The entries are written batch by batch
 * through the senke callback into the desktop database, then read back through the EPG DAO as
 * guide entries. ende stops the server and closes the database after each test.
 */
package info.channel62.tv.data

import com.sun.net.httpserver.HttpServer
import info.channel62.tv.DesktopAblage
import info.channel62.tv.data.db.DatenbankDesktop
import info.channel62.tv.data.db.EpgProgrammRow
import info.channel62.tv.data.db.zuEintrag
import info.channel62.tv.netz.Netz
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.nio.file.Files
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.runBlocking
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs

class XmltvImportTest {
    /**
     * Port 0 lets the system pick a free port, which the test later reads back from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @AfterTest
    fun ende() {
        server.stop(0)
        DatenbankDesktop.schliessen()
    }

    @Test
    fun gzipGuideGoesIntoTheDatabaseAndBackOutForTheGuide() = runBlocking {
        // Now is rounded down to a whole minute, for example 1000 becomes 960. Times written with
        // second precision then round-trip exactly, and the start and end comparison holds.
        val jetzt = Instant.now().epochSecond / 60 * 60
        val zeit = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").withZone(ZoneOffset.UTC)
        // Formats epoch seconds as an XMLTV UTC timestamp with a +0000 offset.
        fun z(sek: Long) = zeit.format(Instant.ofEpochSecond(sek)) + " +0000"
        val xml = """<?xml version="1.0" encoding="UTF-8"?>
            <tv>
              <channel id="eins.de"><display-name>Das Erste HD</display-name></channel>
              <channel id="fremd.de"><display-name>Fremd</display-name></channel>
              <programme channel="eins.de" start="${z(jetzt - 1800)}" stop="${z(jetzt + 1800)}">
                <title>Tagesschau</title><desc>Nachrichten</desc><sub-title>20 Uhr</sub-title>
                <category>News</category><episode-num system="onscreen">S1 E2</episode-num>
              </programme>
              <programme channel="eins.de" start="${z(jetzt + 1800)}" stop="${z(jetzt + 5400)}">
                <title>Tatort</title>
              </programme>
              <programme channel="fremd.de" start="${z(jetzt)}" stop="${z(jetzt + 600)}"><title>Nicht gesucht</title></programme>
            </tv>""".trimIndent()
        // Compresses the guide in memory. use closes the gzip stream so its trailer is written
        // before toByteArray reads the bytes.
        val gz = ByteArrayOutputStream().also { b -> GZIPOutputStream(b).use { it.write(xml.toByteArray()) } }.toByteArray()
        server.createContext("/guide.xml.gz") { ex ->
            ex.sendResponseHeaders(200, gz.size.toLong()); ex.responseBody.use { it.write(gz) }
        }
        server.start()
        val url = "http://127.0.0.1:${server.address.port}/guide.xml.gz"
        val heim = Files.createTempDirectory("c62-xmltv").toString()
        val db = DatenbankDesktop.oeffnen(DesktopAblage("c62-test", { null }, "Linux", heim))
        val dao = db.epg()

        // The window runs from six hours back to sixty hours ahead, with only eins.de wanted. The
        // fremd.de programme is skipped, so two programmes count. Each batch is inserted inside
        // runBlocking, so it is stored before the callback returns.
        val ergebnis = Xmltv.laden(
            url, Netz.http, jetzt - 6 * 3600, jetzt + 60 * 3600, setOf("eins.de"), emptySet(),
            senke = { batch ->
                runBlocking {
                    dao.programmeEinfuegen(batch.map {
                        EpgProgrammRow(
                            xmltvId = it.xmltvId, start = it.eintrag.startAt, ende = it.eintrag.endAt,
                            titel = it.eintrag.title, titelKlein = SendungsSuche.falten(it.eintrag.title),
                            text = it.eintrag.description, untertitel = it.eintrag.untertitel,
                            kategorie = it.eintrag.kategorie, folge = it.eintrag.folge, quelle = url,
                        )
                    })
                }
            },
        )

        assertEquals(2, assertIs<XResult.Ok<Xmltv.Ergebnis>>(ergebnis).value.anzahlSendungen)
        // The query for 0 to 3 hours ahead still returns Tagesschau, which started half an hour
        // earlier but runs until jetzt + 1800.
        val guide = dao.programme("eins.de", url, jetzt, jetzt + 3 * 3600).map { it.zuEintrag() }
        assertEquals(listOf("Tagesschau", "Tatort"), guide.map { it.title })
        with(guide.first()) {
            assertEquals(jetzt - 1800 to jetzt + 1800, startAt to endAt)
            assertEquals("Nachrichten", description)
            assertEquals("20 Uhr", untertitel)
            assertEquals("News", kategorie)
        }
        // No rows exist for fremd.de, which shows the id filter dropped it during the import.
        assertEquals(0, dao.programme("fremd.de", url, jetzt - 3600, jetzt + 3600).size)
    }
}
