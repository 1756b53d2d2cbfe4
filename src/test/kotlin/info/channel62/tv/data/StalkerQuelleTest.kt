/*
 * Checks StalkerQuelle against the portal path of the Attrappe. A known MAC signs in and loads
 * channels, categories and a short guide. An unknown MAC fails as AUTH with its message, and an
 * expired one fails as EXPIRED with an expiry in the past.
 */
package info.channel62.tv.data

import info.channel62.tv.Attrappe
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertTrue

class StalkerQuelleTest {
    private val portal = "${Attrappe.basis}/stalker_portal/c/"
    /**
     * Taken once per test instance, in seconds. The expiry window and the running guide entry are
     * judged against this value.
     */
    private val jetzt = System.currentTimeMillis() / 1000

    @Test
    fun bekannteMacMeldetSichAnUndLaedtSender() {
        val quelle = StalkerQuelle(portal, "00:1A:79:00:00:01")
        val konto = assertIs<XResult.Ok<Account>>(quelle.login()).value
        // The account expiry must fall between 29 and 31 days from now.
        assertTrue(konto.expiresAt!! in jetzt + 29 * 86400..jetzt + 31 * 86400)
        val sender = assertIs<XResult.Ok<List<Channel>>>(quelle.liveChannels()).value
        assertEquals(listOf("c101", "c102", "c103", "c104", "c105", "c106", "c107"), sender.map { it.id })
        assertEquals("g1", sender[0].categoryId)
        // Among the live categories, only g5 is flagged adult.
        assertEquals(listOf("g5"), assertIs<XResult.Ok<List<Category>>>(quelle.liveCategories()).value.filter { it.adult }.map { it.id })
        val epg = assertIs<XResult.Ok<List<EpgEntry>>>(quelle.shortEpg("c101", 2)).value
        assertEquals(2, epg.size)
        assertTrue(epg[0].isRunningAt(jetzt))
    }

    @Test
    fun unbekannteMacIstAuth() {
        val fehler = assertIs<XResult.Err>(StalkerQuelle(portal, "00:1A:79:12:34:56").login())
        assertEquals(ErrKind.AUTH, fehler.kind)
        assertEquals("Dieses Gerät (MAC) ist nicht freigeschaltet.", fehler.detail)
    }

    @Test
    fun abgelaufeneMacIstExpired() {
        val fehler = assertIs<XResult.Err>(StalkerQuelle(portal, "00:1A:79:00:00:02").login())
        assertEquals(ErrKind.EXPIRED, fehler.kind)
        assertTrue(fehler.ablaufSek!! < jetzt)
    }
}
