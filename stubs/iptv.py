#!/usr/bin/env python3
"""IPTV-Attrappe für lokale Läufe und Tests von Channel62 TV (nur Python-Standardbibliothek).

Ein Prozess spielt alle Gegenstellen der App: Xtream-Codes-Panel (player_api.php, Streams,
timeshift.php, xmltv.php), M3U-Listen, ein Stalker/MAG-Portal, die Handy-Anmeldung des Betreibers,
dessen Dienste (/api/tvsync, /api/ansage, /api/geraet, /api/diag, das eingebaute Programm
/programm-de.xml.gz) und einen Lizenzdienst, der
immer ablehnt (/lizenz-api/...); mit --update-fassung dazu über HTTPS ein Update-Manifest samt
ZIP-Paket (/update/...). Daten: stubs/daten/*.json; Medien: stubs/medien/ (macht
stubs/medien.sh mit ffmpeg, beim ersten Start im Hintergrund). Siehe stubs/README.md.

Start: python3 stubs/iptv.py --port 8088   (die erste Zeile auf stdout: "bereit http://127.0.0.1:8088")
"""
import argparse
import base64
import fcntl
import gzip
import hashlib
import html
import io
import json
import os
import re
import secrets
import ssl
import subprocess
import sys
import tempfile
import threading
import time
import zipfile
from datetime import datetime, timedelta, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, quote, unquote, urlsplit

try:
    from zoneinfo import ZoneInfo
    BERLIN = ZoneInfo("Europe/Berlin")
except Exception:  # ohne Zeitzonendaten gilt UTC
    BERLIN = timezone.utc

HIER = os.path.dirname(os.path.abspath(__file__))
STAND = time.time()
KATALOG = json.load(open(os.path.join(HIER, "daten", "katalog.json"), encoding="utf-8"))
PROGRAMM = json.load(open(os.path.join(HIER, "daten", "programm.json"), encoding="utf-8"))

SENDER = {str(s["id"]): s for s in KATALOG["live"]["sender"]}
FILME = {str(f["id"]): f for f in KATALOG["filme"]["titel"]}
SERIEN = {str(s["id"]): s for s in KATALOG["serien"]["titel"]}
# Folge-Kennung -> (Serie, Staffel, Nummer in der Staffel, Folge)
FOLGEN = {str(e["id"]): (s, int(st), i + 1, e)
          for s in KATALOG["serien"]["titel"] for st, fs in s["staffeln"].items() for i, e in enumerate(fs)}
ERWACHSEN_KATEGORIEN = {s["kategorie"] for s in KATALOG["live"]["sender"] if s.get("erwachsen")}

SEGMENT_S = 2            # Länge der HLS-Stücke (medien.sh: -hls_time 2)
HLS_EPOCHE = STAND - 60  # Live-HLS zählt die Stücke ab hier
ARGS = None
MEDIEN = None
HAUPT_BASIS = ""         # eigene Xtream-Adresse, z. B. http://127.0.0.1:8088
MEDIEN_BEREIT = threading.Event()
SYNC = {}                # X-C62-Key -> SyncBlob-JSON (Text)
HANDY = {}               # Code -> Sitzung
STALKER_TOKEN = {}       # Bearer-Token -> MAC
UPDATE = {}              # "manifest"/"paket" -> Bytes, nur mit --update-fassung
UPDATE_PAKET = "info.channel62.desktop"  # applicationId (BauInfoDesktop.PAKET_WINDOWS, auch Linux)
SPERRE = threading.Lock()

TYPEN = {"ts": "video/mp2t", "mp4": "video/mp4", "mkv": "video/x-matroska", "png": "image/png",
         "m3u8": "application/vnd.apple.mpegurl"}


def tage(n):
    return int(STAND + n * 86400)


def benutzer(name, passwort):
    return next((b for b in KATALOG["benutzer"] if b["user"] == name and b["pass"] == passwort), None)


def aktiv(b):
    return b is not None and b["status"] == "Active"


def panelzeit(sek, zone=BERLIN):
    return datetime.fromtimestamp(sek, zone).strftime("%Y-%m-%d %H:%M:%S")


def b64(text):
    return base64.b64encode(text.encode("utf-8")).decode("ascii")


# ---- Programm: die Sendungen eines Senders laufen reihum, ab Mitternacht (UTC) vor 14 Tagen ----

def sendungen(epg, von, bis):
    liste = PROGRAMM.get(epg) or []
    umlauf = sum(p["minuten"] for p in liste) * 60
    if not umlauf:
        return []
    anker = int(datetime.now(timezone.utc).replace(hour=0, minute=0, second=0, microsecond=0).timestamp()) - 14 * 86400
    t = anker + (max(von, anker) - anker) // umlauf * umlauf
    aus = []
    while t < bis:
        for p in liste:
            ende = t + p["minuten"] * 60
            if ende > von and t < bis:
                aus.append((t, ende, p))
            t = ende
    return aus


def epg_eintrag(s, start, ende, p, jetzt):
    return {
        "id": f"{s['id']}{start}", "epg_id": s["id"], "title": b64(p["titel"]), "lang": "de",
        "start": panelzeit(start), "end": panelzeit(ende), "description": b64(p.get("text", "")),
        "channel_id": s["epg"], "start_timestamp": str(start), "stop_timestamp": str(ende),
        "now_playing": 1 if start <= jetzt < ende else 0,
        "has_archive": 1 if ende <= jetzt and start >= jetzt - s.get("archivTage", 0) * 86400 else 0,
    }


def xmltv():
    jetzt = int(time.time())
    zeit = lambda t: datetime.fromtimestamp(t, timezone.utc).strftime("%Y%m%d%H%M%S +0000")
    e = html.escape
    teile = ['<?xml version="1.0" encoding="UTF-8"?>\n<tv generator-info-name="c62-attrappe">']
    for s in SENDER.values():
        teile.append(f'  <channel id="{e(s["epg"])}"><display-name>{e(s["name"])}</display-name></channel>')
    for s in SENDER.values():
        for start, ende, p in sendungen(s["epg"], jetzt - 7 * 86400, jetzt + 3 * 86400):
            teile.append(f'  <programme channel="{e(s["epg"])}" start="{zeit(start)}" stop="{zeit(ende)}">'
                         f'<title lang="de">{e(p["titel"])}</title>'
                         + (f'<sub-title lang="de">{e(p["untertitel"])}</sub-title>' if p.get("untertitel") else "")
                         + f'<desc lang="de">{e(p.get("text", ""))}</desc>'
                         + (f'<category lang="de">{e(p["kategorie"])}</category>' if p.get("kategorie") else "")
                         + (f'<episode-num system="onscreen">{e(p["folge"])}</episode-num>' if p.get("folge") else "")
                         + '</programme>')
    teile.append("</tv>\n")
    return "\n".join(teile).encode("utf-8")


# ---- Medien ----

def medien_bereitstellen():
    """Ruft medien.sh, wenn die Medien fehlen; ein Sperrfile hält parallele Server auseinander."""
    try:
        if not os.path.isdir(MEDIEN):
            with open(os.path.join(HIER, ".medien.lock"), "w") as sperre:
                fcntl.flock(sperre, fcntl.LOCK_EX)
                if not os.path.isdir(MEDIEN):
                    print("iptv: erzeuge Testmedien (ffmpeg) ...", file=sys.stderr, flush=True)
                    subprocess.run(["bash", os.path.join(HIER, "medien.sh"), MEDIEN], check=True)
    except Exception as fehler:
        print(f"iptv: Medien fehlen: {fehler}", file=sys.stderr, flush=True)
    finally:
        MEDIEN_BEREIT.set()


def hls_stuecke(sid):
    """Die Längen der vorbereiteten HLS-Stücke eines Senders (aus index.m3u8)."""
    text = open(os.path.join(MEDIEN, "hls", sid, "index.m3u8"), encoding="utf-8").read()
    return [float(m) for m in re.findall(r"#EXTINF:([\d.]+)", text)]


# ---- HTTP ----

class Handler(BaseHTTPRequestHandler):
    server_version = "c62-attrappe/1"
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *a):
        if not ARGS.leise:
            super().log_message(fmt, *a)

    @property
    def basis(self):
        return "http://" + (self.headers.get("Host") or f"127.0.0.1:{self.server.server_port}")

    def do_GET(self):
        self.verteilen("GET")

    def do_POST(self):
        self.verteilen("POST")

    def do_PUT(self):
        self.verteilen("PUT")

    def do_DELETE(self):
        self.verteilen("DELETE")

    def do_PATCH(self):
        self.verteilen("PATCH")

    def verteilen(self, methode):
        teile = urlsplit(self.path)
        pfad = teile.path
        q = {k: v[-1] for k, v in parse_qs(teile.query, keep_blank_values=True).items()}
        self.koerper = b""
        if "Content-Length" in self.headers:
            self.koerper = self.rfile.read(int(self.headers["Content-Length"]))
        try:
            for muster, ziel in WEGE:
                m = re.fullmatch(muster, pfad)
                if m:
                    return ziel(self, methode, q, *m.groups())
            self.json({"ok": False, "fehler": "unbekannt", "text": f"Kein Endpunkt: {pfad}"}, 404)
        except (BrokenPipeError, ConnectionResetError):
            pass

    # ---- Antworten ----

    def senden(self, daten, typ, code=200, koepfe=None):
        self.send_response(code)
        self.send_header("Content-Type", typ)
        self.send_header("Content-Length", str(len(daten)))
        for k, v in (koepfe or {}).items():
            self.send_header(k, v)
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(daten)

    def json(self, obj, code=200):
        self.senden(json.dumps(obj, ensure_ascii=False).encode("utf-8"), "application/json; charset=utf-8", code)

    def text(self, text, code=200, typ="text/plain; charset=utf-8"):
        self.senden(text.encode("utf-8"), typ, code)

    def medien_da(self):
        MEDIEN_BEREIT.wait(600)
        if os.path.isdir(MEDIEN):
            return True
        self.text("Testmedien fehlen (ffmpeg?)", 503)
        return False

    def datei(self, pfad):
        """Eine Datei mit Range-Unterstützung (Filme, Folgen, Bilder)."""
        if not self.medien_da():
            return
        if not os.path.isfile(pfad):
            return self.text("nicht gefunden", 404)
        groesse = os.path.getsize(pfad)
        von, bis, code = 0, groesse - 1, 200
        m = re.fullmatch(r"bytes=(\d*)-(\d*)", self.headers.get("Range", "").strip())
        if m and (m.group(1) or m.group(2)):
            if m.group(1):
                von = int(m.group(1))
                bis = min(int(m.group(2)), groesse - 1) if m.group(2) else groesse - 1
            else:
                von = max(0, groesse - int(m.group(2)))
            if von > bis:
                self.send_response(416)
                self.send_header("Content-Range", f"bytes */{groesse}")
                self.send_header("Content-Length", "0")
                self.end_headers()
                return
            code = 206
        self.send_response(code)
        self.send_header("Content-Type", TYPEN.get(pfad.rsplit(".", 1)[-1], "application/octet-stream"))
        self.send_header("Accept-Ranges", "bytes")
        self.send_header("Content-Length", str(bis - von + 1))
        if code == 206:
            self.send_header("Content-Range", f"bytes {von}-{bis}/{groesse}")
        self.end_headers()
        with open(pfad, "rb") as f:
            f.seek(von)
            rest = bis - von + 1
            while rest > 0:
                stueck = f.read(min(65536, rest))
                if not stueck:
                    break
                self.wfile.write(stueck)
                rest -= len(stueck)

    def ffmpeg(self, argumente, typ="video/mp2t"):
        """Reicht die Ausgabe eines ffmpeg-Laufs stückweise (chunked) durch, bis er endet oder der
        Client geht."""
        if not self.medien_da():
            return
        prozess = subprocess.Popen(["ffmpeg", "-nostdin", "-v", "error", *argumente, "-f", "mpegts", "-"],
                                   stdout=subprocess.PIPE, stderr=subprocess.DEVNULL)
        self.close_connection = True
        try:
            self.send_response(200)
            self.send_header("Content-Type", typ)
            self.send_header("Transfer-Encoding", "chunked")
            self.send_header("Connection", "close")
            self.end_headers()
            while True:
                stueck = prozess.stdout.read1(65536)
                if not stueck:
                    break
                self.wfile.write(b"%x\r\n%s\r\n" % (len(stueck), stueck))
            self.wfile.write(b"0\r\n\r\n")
        finally:
            prozess.kill()
            prozess.wait()

    def live_ts(self, sid):
        """Endloser Live-Strom: die Schleife des Senders in Echtzeit (-re)."""
        self.ffmpeg(["-re", "-stream_loop", "-1", "-i", os.path.join(MEDIEN, "live", f"{sid}.mp4"), "-map", "0", "-c", "copy"])

    def archiv(self, sid, sekunden):
        """Eine Archivaufnahme: die Schleife des Senders, so lang wie verlangt, so schnell wie möglich."""
        self.ffmpeg(["-stream_loop", "-1", "-i", os.path.join(MEDIEN, "live", f"{sid}.mp4"),
                     "-t", str(max(60, min(sekunden, 6 * 3600))), "-map", "0", "-c", "copy"])

    def live_hls(self, sid):
        """Gleitendes Fenster aus fünf Stücken; die Stücke kehren reihum wieder (siehe hls_stueck)."""
        if not self.medien_da():
            return
        jetzt = int((time.time() - HLS_EPOCHE) // SEGMENT_S)
        zeilen = ["#EXTM3U", "#EXT-X-VERSION:3", f"#EXT-X-TARGETDURATION:{SEGMENT_S}",
                  f"#EXT-X-MEDIA-SEQUENCE:{jetzt - 5}"]
        laengen = hls_stuecke(sid)
        for nr in range(jetzt - 5, jetzt):
            zeilen += [f"#EXTINF:{laengen[nr % len(laengen)]:.3f},", f"/hls/{sid}/{nr}.ts"]
        self.text("\n".join(zeilen) + "\n", typ=TYPEN["m3u8"])


# ---- Xtream ----

def x_konto(b, h):
    jetzt = int(time.time())
    hostport = h.basis.split("://", 1)[1]
    return {
        "user_info": {
            "username": b["user"], "password": b["pass"], "message": "Willkommen bei der Attrappe", "auth": 1,
            "status": b["status"], "exp_date": str(tage(b["ablaufTage"])), "is_trial": "0", "active_cons": "0",
            "created_at": str(tage(-200)), "max_connections": str(b["maxVerbindungen"]),
            "allowed_output_formats": ["m3u8", "ts"],
        },
        "server_info": {
            "url": hostport.split(":")[0], "port": hostport.split(":")[1] if ":" in hostport else "80",
            "https_port": "", "server_protocol": "http", "rtmp_port": "", "timezone": "Europe/Berlin",
            "timestamp_now": jetzt, "time_now": panelzeit(jetzt),
        },
    }


def x_kategorien(liste):
    return [{"category_id": k["id"], "category_name": k["name"], "parent_id": 0} for k in liste]


def x_sender(s, h):
    return {
        "num": s["num"], "name": s["name"], "stream_type": "live", "stream_id": s["id"],
        "stream_icon": f"{h.basis}/bild/sender-{s['id']}.png", "epg_channel_id": s["epg"],
        "added": str(tage(-100)), "is_adult": "1" if s.get("erwachsen") else "0",
        "category_id": s["kategorie"], "category_ids": [int(s["kategorie"])], "custom_sid": "",
        "tv_archive": 1 if s.get("archivTage") else 0, "direct_source": "",
        "tv_archive_duration": s.get("archivTage", 0),
    }


def x_film(f, h, nr):
    return {
        "num": nr, "name": f["name"], "title": f["name"], "year": f["jahr"], "stream_type": "movie",
        "stream_id": f["id"], "stream_icon": f"{h.basis}/bild/film-{f['id']}.png", "rating": f["bewertung"],
        "rating_5based": round(float(f["bewertung"]) / 2, 1), "added": str(tage(-f["hinzu"])), "is_adult": "0",
        "category_id": f["kategorie"], "category_ids": [int(f["kategorie"])], "container_extension": "mp4",
        "custom_sid": "", "direct_source": "",
    }


def x_serie(s, h, nr):
    return {
        "num": nr, "name": s["name"], "series_id": s["id"], "cover": f"{h.basis}/bild/serie-{s['id']}.png",
        "plot": s["plot"], "cast": s["besetzung"], "director": s["regie"], "genre": s["genre"],
        "releaseDate": f"{s['jahr']}-01-01", "last_modified": str(tage(s["geaendertTage"])),
        "rating": s["bewertung"], "rating_5based": round(float(s["bewertung"]) / 2, 1),
        "backdrop_path": [f"{h.basis}/bild/hintergrund-{s['id']}.png"], "youtube_trailer": "",
        "episode_run_time": "1", "category_id": s["kategorie"], "category_ids": [int(s["kategorie"])],
    }


def x_folgen(s, h):
    aus = {}
    for st, folgen in s["staffeln"].items():
        aus[st] = [{
            "id": str(e["id"]), "episode_num": i + 1, "title": f"{s['name']} S{int(st):02d}E{i + 1:02d} - {e['titel']}",
            "container_extension": "mkv", "season": int(st), "added": str(tage(s["geaendertTage"])),
            "custom_sid": "", "direct_source": "",
            "info": {"movie_image": f"{h.basis}/bild/folge-{e['id']}.png", "plot": f"{e['titel']}: eine Folge in Testfarben.",
                     "duration_secs": e["sekunden"], "duration": f"00:00:{e['sekunden']:02d}",
                     "releasedate": f"{s['jahr']}-0{int(st)}-01", "rating": s["bewertung"]},
        } for i, e in enumerate(folgen)]
    return aus


def player_api(h, methode, q):
    b = benutzer(q.get("username", ""), q.get("password", ""))
    if b is None:
        return h.json({"user_info": {"auth": 0}})
    aktion = q.get("action", "")
    jetzt = int(time.time())
    kat = q.get("category_id")
    if aktion == "":
        return h.json(x_konto(b, h))
    if aktion == "get_live_categories":
        return h.json(x_kategorien(KATALOG["live"]["kategorien"]))
    if aktion == "get_vod_categories":
        return h.json(x_kategorien(KATALOG["filme"]["kategorien"]))
    if aktion == "get_series_categories":
        return h.json(x_kategorien(KATALOG["serien"]["kategorien"]))
    if aktion == "get_live_streams":
        return h.json([x_sender(s, h) for s in SENDER.values() if kat in (None, s["kategorie"])])
    if aktion == "get_vod_streams":
        return h.json([x_film(f, h, i + 1) for i, f in enumerate(FILME.values()) if kat in (None, f["kategorie"])])
    if aktion == "get_series":
        return h.json([x_serie(s, h, i + 1) for i, s in enumerate(SERIEN.values()) if kat in (None, s["kategorie"])])
    if aktion == "get_vod_info":
        f = FILME.get(q.get("vod_id", ""))
        if f is None:
            return h.json({"info": [], "movie_data": []})
        return h.json({
            "info": {"name": f["name"], "o_name": f["name"], "movie_image": f"{h.basis}/bild/film-{f['id']}.png",
                     "backdrop_path": [f"{h.basis}/bild/hintergrund-{f['id']}.png"],
                     "youtube_trailer": f.get("trailer", ""), "genre": f["genre"], "plot": f["plot"],
                     "cast": f["besetzung"], "director": f["regie"], "releasedate": f"{f['jahr']}-05-01",
                     "duration_secs": f["sekunden"], "duration": f"00:00:{f['sekunden']:02d}", "rating": f["bewertung"]},
            "movie_data": {"stream_id": f["id"], "name": f["name"], "added": str(tage(-f["hinzu"])),
                           "category_id": f["kategorie"], "container_extension": "mp4", "custom_sid": "", "direct_source": ""},
        })
    if aktion == "get_series_info":
        s = SERIEN.get(q.get("series_id", ""))
        if s is None:
            return h.json({"seasons": [], "info": [], "episodes": []})
        info = x_serie(s, h, 1)
        return h.json({
            "seasons": [{"season_number": int(st), "name": f"Staffel {st}", "episode_count": len(fs),
                         "cover": info["cover"]} for st, fs in s["staffeln"].items()],
            "info": {k: info[k] for k in ("name", "cover", "plot", "cast", "director", "genre", "releaseDate",
                                          "last_modified", "rating", "backdrop_path", "category_id")},
            "episodes": x_folgen(s, h),
        })
    if aktion in ("get_short_epg", "get_simple_data_table"):
        s = SENDER.get(q.get("stream_id", ""))
        if s is None:
            return h.json({"epg_listings": []})
        if aktion == "get_short_epg":
            limit = int(q.get("limit") or 4)
            liste = sendungen(s["epg"], jetzt, jetzt + 3 * 86400)[:limit]
        else:
            liste = sendungen(s["epg"], jetzt - max(s.get("archivTage", 0) * 86400, 6 * 3600), jetzt + 60 * 3600)
        return h.json({"epg_listings": [epg_eintrag(s, a, e, p, jetzt) for a, e, p in liste]})
    h.json([])


def x_strom(h, methode, q, art, name, passwort, kennung, endung):
    b = benutzer(unquote(name), unquote(passwort))
    if not aktiv(b):
        return h.text("Zugang abgelehnt", 403)
    if art == "live":
        if kennung not in SENDER:
            return h.text("Sender unbekannt", 404)
        if SENDER[kennung].get("ohneStrom"):  # ein Sender, dessen Strom fehlt
            return h.text("Sender sendet nicht", 404)
        if "utc" in q:  # M3U-Catch-up der Art "shift"
            return h.archiv(kennung, int(q.get("lutc") or time.time()) - int(q["utc"] or 0))
        return h.live_hls(kennung) if endung == "m3u8" else h.live_ts(kennung)
    if art == "movie" and kennung in FILME:
        return h.datei(os.path.join(MEDIEN, "film", f"{kennung}.mp4"))
    if art == "series" and kennung in FOLGEN:
        return h.datei(os.path.join(MEDIEN, "folge", f"{kennung}.mkv"))
    h.text("nicht gefunden", 404)


def hls_stueck(h, methode, q, sid, nr):
    """Stück nr eines Senders: Datei nr % n, Zeitmarken und Zähler um die Schleifen weitergerückt."""
    if sid not in SENDER or not h.medien_da():
        return h.text("nicht gefunden", 404)
    laengen = hls_stuecke(sid)
    schleife, k = divmod(int(nr), len(laengen))
    with open(os.path.join(MEDIEN, "hls", sid, f"{k}.ts"), "rb") as f:
        daten = f.read()
    # Eine Schleife dauert so lang wie ihre Bildspur (der Ton endet etwas früher, siehe medien.sh).
    h.senden(ts_verschieben(daten, schleife, sum(laengen), nutzlastpakete(sid, len(laengen))), TYPEN["ts"])


def nutzlastpakete(sid, n):
    """Pakete mit Nutzlast je PID über eine ganze Schleife (für die Fortsetzungszähler)."""
    zaehler = {}
    for k in range(n):
        with open(os.path.join(MEDIEN, "hls", sid, f"{k}.ts"), "rb") as f:
            daten = f.read()
        for i in range(0, len(daten) - 187, 188):
            if daten[i + 3] & 0x10:
                pid = (daten[i + 1] & 0x1F) << 8 | daten[i + 2]
                zaehler[pid] = zaehler.get(pid, 0) + 1
    return zaehler


def ts_verschieben(daten, schleife, dauer_s, zaehler):
    """Rückt PCR, PTS/DTS um schleife * dauer_s und die Fortsetzungszähler um die Pakete der
    Schleifen davor weiter, damit die wiederkehrenden Stücke einen lückenlosen Strom ergeben."""
    aus = bytearray(daten)
    plus = round(schleife * dauer_s * 90000)
    for i in range(0, len(aus) - 187, 188):
        if aus[i] != 0x47:
            continue
        pid = (aus[i + 1] & 0x1F) << 8 | aus[i + 2]
        afc = aus[i + 3] >> 4 & 3
        if afc & 1:
            aus[i + 3] = aus[i + 3] & 0xF0 | (aus[i + 3] + schleife * zaehler.get(pid, 0)) & 0x0F
        p = i + 4
        if afc & 2:
            laenge = aus[p]
            if laenge >= 7 and aus[p + 1] & 0x10:
                b = (aus[p + 2] << 25 | aus[p + 3] << 17 | aus[p + 4] << 9 | aus[p + 5] << 1 | aus[p + 6] >> 7) + plus
                b %= 1 << 33
                aus[p + 2:p + 6] = bytes((b >> 25 & 0xFF, b >> 17 & 0xFF, b >> 9 & 0xFF, b >> 1 & 0xFF))
                aus[p + 6] = aus[p + 6] & 0x7F | (b & 1) << 7
            p += 1 + laenge
        # PES-Kopf am Anfang einer Ton- oder Bildeinheit: PTS (und DTS) weiterrücken.
        if aus[i + 1] & 0x40 and afc & 1 and p + 19 <= i + 188 and aus[p:p + 3] == b"\0\0\1" and 0xC0 <= aus[p + 3] <= 0xEF:
            marken = aus[p + 7] >> 6
            for j in ([p + 9] if marken == 2 else [p + 9, p + 14] if marken == 3 else []):
                t = ((aus[j] >> 1 & 7) << 30 | aus[j + 1] << 22 | (aus[j + 2] >> 1) << 15 | aus[j + 3] << 7 | aus[j + 4] >> 1)
                t = (t + plus) % (1 << 33)
                aus[j:j + 5] = bytes((aus[j] & 0xF1 | t >> 29 & 0x0E, t >> 22 & 0xFF, t >> 14 & 0xFE | 1,
                                      t >> 7 & 0xFF, t << 1 & 0xFE | 1))
    return bytes(aus)


def timeshift(h, methode, q):
    if not aktiv(benutzer(q.get("username", ""), q.get("password", ""))):
        return h.text("Zugang abgelehnt", 403)
    s = SENDER.get(q.get("stream", ""))
    if s is None or not s.get("archivTage") or not re.fullmatch(r"\d{4}-\d\d-\d\d:\d\d-\d\d", q.get("start", "")):
        return h.text("kein Archiv", 404)
    h.archiv(str(s["id"]), int(q.get("duration") or 60) * 60)


def xmltv_php(h, methode, q):
    if benutzer(q.get("username", ""), q.get("password", "")) is None and q.get("token") != KATALOG["m3uToken"]:
        return h.text("Zugang abgelehnt", 401)
    daten = xmltv()
    if "gzip" in h.headers.get("Accept-Encoding", ""):
        return h.senden(gzip.compress(daten), "application/xml", koepfe={"Content-Encoding": "gzip"})
    h.senden(daten, "application/xml")


def epg_gz(h, methode, q):
    h.senden(gzip.compress(xmltv()), "application/gzip")


# ---- M3U ----

def m3u(h, epg, strom, catchup):
    zeilen = [f'#EXTM3U url-tvg="{epg}"']
    for s in SENDER.values():
        zeilen.append(f'#EXTINF:-1 tvg-id="{s["epg"]}" tvg-name="{s["name"]}" tvg-logo="{h.basis}/bild/sender-{s["id"]}.png" '
                      f'group-title="{kategorie_name("live", s["kategorie"])}"{catchup(s)},{s["name"]}')
        zeilen.append(strom("live", s["id"], "ts"))
    for f in FILME.values():
        zeilen.append(f'#EXTINF:-1 tvg-name="{f["name"]}" tvg-logo="{h.basis}/bild/film-{f["id"]}.png" '
                      f'group-title="{kategorie_name("filme", f["kategorie"])}",{f["name"]}')
        zeilen.append(strom("movie", f["id"], "mp4"))
    for eid, (s, st, nr, e) in FOLGEN.items():
        name = f"{s['name']} S{st:02d}E{nr:02d}"
        zeilen.append(f'#EXTINF:{e["sekunden"]} tvg-name="{name}" tvg-logo="{h.basis}/bild/serie-{s["id"]}.png" '
                      f'group-title="{kategorie_name("serien", s["kategorie"])}",{name}')
        zeilen.append(strom("series", eid, "mkv"))
    h.text("\n".join(zeilen) + "\n", typ="audio/x-mpegurl; charset=utf-8")


def kategorie_name(bereich, kid):
    return next(k["name"] for k in KATALOG[bereich]["kategorien"] if k["id"] == kid)


def get_php(h, methode, q):
    """Xtream-M3U (m3u_plus): Catch-up in der Xtream-Form (catchup="xc")."""
    b = benutzer(q.get("username", ""), q.get("password", ""))
    if not aktiv(b):
        return h.text("Zugang abgelehnt", 401)
    u, p = quote(b["user"], safe=""), quote(b["pass"], safe="")
    m3u(h, f"{h.basis}/xmltv.php?username={u}&password={p}",
        lambda art, kid, ext: f"{h.basis}/{art}/{u}/{p}/{kid}.{ext}",
        lambda s: f' catchup="xc" catchup-days="{s["archivTage"]}"' if s.get("archivTage") else "")


def playlist(h, methode, q, token_pfad=None):
    """Liste mit Token im Pfad oder in der Anfrage; Catch-up als "shift" bzw. mit Vorlage."""
    token = token_pfad or q.get("token", "")
    if token != KATALOG["m3uToken"]:
        return h.text("Token ungültig", 401)
    b = KATALOG["benutzer"][0]

    def catchup(s):
        if not s.get("archivTage"):
            return ""
        if s["id"] == 103:
            vorlage = (f"{h.basis}/streaming/timeshift.php?username={b['user']}&password={b['pass']}&stream=103"
                       "&start={Y}-{m}-{d}:{H}-{M}&duration={duration:60}")
            return f' catchup="default" catchup-days="{s["archivTage"]}" catchup-source="{vorlage}"'
        return f' catchup="shift" catchup-days="{s["archivTage"]}"'
    m3u(h, f"{h.basis}/epg.xml.gz", lambda art, kid, ext: f"{h.basis}/t/{token}/{art}/{kid}.{ext}", catchup)


def token_strom(h, methode, q, token, art, kennung, endung):
    if token != KATALOG["m3uToken"]:
        return h.text("Token ungültig", 401)
    b = KATALOG["benutzer"][0]
    x_strom(h, methode, q, art, b["user"], b["pass"], kennung, endung)


# ---- Stalker/MAG-Portal ----

def mac_eintrag(mac):
    return next((m for m in KATALOG["macs"] if m["mac"].upper() == (mac or "").upper()), None)


def stalker(h, methode, q):
    keks = dict(t.strip().split("=", 1) for t in h.headers.get("Cookie", "").split(";") if "=" in t)
    mac = unquote(keks.get("mac", ""))
    typ, aktion = q.get("type", ""), q.get("action", "")

    def js(wert):
        h.json({"js": wert})
    if typ == "stb" and aktion == "handshake":
        token = secrets.token_hex(16).upper()
        with SPERRE:
            STALKER_TOKEN[token] = mac
        return js({"token": token, "random": secrets.token_hex(20)})
    traeger = h.headers.get("Authorization", "")
    token = traeger[7:] if traeger.startswith("Bearer ") else ""
    if token not in STALKER_TOKEN:
        return h.text("Authorization failed.", 401)
    mac = STALKER_TOKEN[token] or mac
    geraet = mac_eintrag(mac)
    if typ == "stb" and aktion == "get_profile":
        if geraet is None:
            return js({"id": None, "status": 1, "block_msg": "Dieses Gerät (MAC) ist nicht freigeschaltet."})
        return js({"id": str(1000 + KATALOG["macs"].index(geraet)), "name": geraet["name"], "mac": geraet["mac"],
                   "status": 0, "stb_type": "MAG250", "locale": "de_DE", "timeslot": 0})
    if geraet is None:
        return h.text("Authorization failed.", 401)
    if typ == "account_info" and aktion == "get_main_info":
        return js({"mac": geraet["mac"], "phone": "", "fname": geraet["name"],
                   "end_date": datetime.fromtimestamp(tage(geraet["ablaufTage"]), timezone.utc).strftime("%Y-%m-%d %H:%M:%S")})
    if typ == "itv" and aktion == "get_genres":
        return js([{"id": "*", "title": "Alle", "alias": "*"}] +
                  [{"id": k["id"], "title": k["name"], "alias": k["name"].lower(),
                    "censored": 1 if k["id"] in ERWACHSEN_KATEGORIEN else 0} for k in KATALOG["live"]["kategorien"]])
    if typ == "itv" and aktion == "get_all_channels":
        daten = [{"id": str(s["id"]), "name": s["name"], "number": str(s["num"]), "cmd": f"ffrt http://localhost/ch/{s['id']}_",
                  "logo": f"{h.basis}/bild/sender-{s['id']}.png", "tv_genre_id": s["kategorie"],
                  "censored": 1 if s.get("erwachsen") else 0, "xmltv_id": s["epg"]} for s in SENDER.values()]
        return js({"total_items": len(daten), "max_page_items": len(daten), "data": daten})
    if typ == "itv" and aktion == "get_short_epg":
        s = SENDER.get(q.get("ch_id", ""))
        if s is None:
            return js([])
        jetzt = int(time.time())
        return js([{"id": f"{s['id']}{a}", "ch_id": str(s["id"]), "name": p["titel"], "descr": p.get("text", ""),
                    "time": panelzeit(a), "time_to": panelzeit(e), "duration": e - a,
                    "start_timestamp": a, "stop_timestamp": e}
                   for a, e, p in sendungen(s["epg"], jetzt, jetzt + 3 * 86400)[:int(q.get("size") or 4)]])
    if aktion == "create_link":
        cmd, kurz = unquote(q.get("cmd", "")), secrets.token_hex(8)
        m = re.search(r"/ch/(\d+)", cmd)
        if typ == "itv" and m and m.group(1) in SENDER:
            return js({"id": m.group(1), "cmd": f"ffmpeg {h.basis}/play/live.php?mac={quote(mac)}&stream={m.group(1)}"
                                                f"&extension=ts&play_token={kurz}"})
        m = re.search(r"/media/(film|serie)_(\d+)\.mpg", cmd)
        if typ == "vod" and m:
            if m.group(1) == "film" and m.group(2) in FILME:
                datei = f"{m.group(2)}.mp4"
            elif m.group(1) == "serie" and m.group(2) in SERIEN:
                alle = [e for fs in SERIEN[m.group(2)]["staffeln"].values() for e in fs]
                nr = int(q.get("series") or 1)
                if not 1 <= nr <= len(alle):
                    return js({"cmd": "", "error": "nothing_to_play"})
                datei = f"{alle[nr - 1]['id']}.mkv"
            else:
                return js({"cmd": "", "error": "nothing_to_play"})
            return js({"cmd": f"ffmpeg {h.basis}/play/movie.php?mac={quote(mac)}&stream={datei}&play_token={kurz}"})
        return js({"cmd": "", "error": "nothing_to_play"})
    if typ == "vod" and aktion == "get_categories":
        return js([{"id": "*", "title": "Alle", "alias": "*"}] +
                  [{"id": k["id"], "title": k["name"], "alias": k["name"].lower(), "censored": 0}
                   for k in KATALOG["filme"]["kategorien"] + KATALOG["serien"]["kategorien"]])
    if typ == "vod" and aktion == "get_ordered_list":
        kat = q.get("category", "*")
        daten = [{"id": str(f["id"]), "name": f["name"], "cmd": f"/media/film_{f['id']}.mpg",
                  "screenshot_uri": f"/bild/film-{f['id']}.png", "rating_imdb": f["bewertung"], "description": f["plot"],
                  "year": f["jahr"], "time": "1", "genres_str": f["genre"], "censored": 0, "actors": f["besetzung"],
                  "director": f["regie"], "is_series": "0", "series": []}
                 for f in FILME.values() if kat in ("*", f["kategorie"])]
        daten += [{"id": str(s["id"]), "name": s["name"], "cmd": f"/media/serie_{s['id']}.mpg",
                   "screenshot_uri": f"/bild/serie-{s['id']}.png", "rating_imdb": s["bewertung"], "description": s["plot"],
                   "year": s["jahr"], "genres_str": s["genre"], "censored": 0, "actors": s["besetzung"],
                   "director": s["regie"], "is_series": "1",
                   "series": list(range(1, sum(len(fs) for fs in s["staffeln"].values()) + 1))}
                  for s in SERIEN.values() if kat in ("*", s["kategorie"])]
        seite, je = max(1, int(q.get("p") or 1)), 14
        return js({"total_items": len(daten), "max_page_items": je, "selected_item": 0, "cur_page": seite,
                   "data": daten[(seite - 1) * je:seite * je]})
    js(False)


def stalker_spielen(h, methode, q, art):
    if art == "live":
        if q.get("stream") not in SENDER:
            return h.text("nicht gefunden", 404)
        return h.live_ts(q["stream"])
    m = re.fullmatch(r"(\d+)\.(mp4|mkv)", q.get("stream", ""))
    if not m:
        return h.text("nicht gefunden", 404)
    h.datei(os.path.join(MEDIEN, "film" if m.group(2) == "mp4" else "folge", m.group(0)))


# ---- Dienste des Betreibers ----

def handy_start(h, methode, q):
    if methode != "POST":
        return h.text("nur POST", 405)
    with SPERRE:
        code = "".join(secrets.choice("ABCDEFGHJKLMNPQRSTUVWXYZ23456789") for _ in range(6))
        HANDY[code] = {"geheim": secrets.token_hex(16), "bis": time.time() + ARGS.handy_gueltig, "zustand": "wartet"}
    h.json({"code": code, "geheim": HANDY[code]["geheim"], "gueltigSek": ARGS.handy_gueltig})


def handy_sitzung(code):
    """Die Sitzung zum Code; abgelaufene verschwinden."""
    with SPERRE:
        s = HANDY.get(code)
        if s and time.time() > s["bis"]:
            del HANDY[code]
            s = None
        return s


def handy_status(h, methode, q):
    s = handy_sitzung(q.get("code", "").upper())
    if s is None or s["geheim"] != q.get("geheim"):
        return h.json({"status": "unbekannt"}, 404)
    if s["zustand"] == "fertig":
        s["zustand"] = "abgeholt"
        return h.json({"status": "fertig", **s["daten"]})
    h.json({"status": s["zustand"]})


def handy_seite(h, methode, q, code):
    """Die Handy-Seite zum QR-Code: GET zeigt die Bestätigung, POST schließt die Anmeldung ab."""
    code = code.upper()
    s = handy_sitzung(code)
    if s is None:
        return h.text("Code unbekannt oder abgelaufen", 404)
    if methode == "GET":
        return h.text(f"<!doctype html><meta charset=utf-8><title>Anmeldung</title><h1>Code {code}</h1>"
                      f"<form method=post><button>Fernseher anmelden</button></form>", typ="text/html; charset=utf-8")
    b = KATALOG["benutzer"][0]
    daten = {"user": b["user"], "pass": b["pass"], "name": "C62 Attrappe", "adresse": HAUPT_BASIS, "art": "xtream"}
    roh = h.koerper.decode("utf-8", "replace").strip()
    if roh:  # Felder aus JSON oder einem Formular überschreiben die Vorgabe (z. B. ein falsches Passwort).
        felder = json.loads(roh) if roh.startswith("{") else {k: v[-1] for k, v in parse_qs(roh).items()}
        daten.update({k: str(v) for k, v in felder.items() if k in daten})
    with SPERRE:
        if s["zustand"] != "wartet":
            return h.text("Code schon verwendet", 409)
        s["zustand"], s["daten"] = "fertig", daten
    h.text("Angemeldet. Der Fernseher übernimmt den Zugang.")


def tvsync(h, methode, q):
    schluessel = h.headers.get("X-C62-Key", "")
    if not schluessel:
        return h.json({"ok": False, "fehler": "ohne X-C62-Key"}, 400)
    if methode == "GET":
        if schluessel not in SYNC:
            return h.json({"ok": False, "fehler": "leer"}, 404)
        return h.senden(SYNC[schluessel].encode("utf-8"), "application/json; charset=utf-8")
    if methode != "POST":
        return h.text("nur GET/POST", 405)
    try:
        json.loads(h.koerper)
    except ValueError:
        return h.json({"ok": False, "fehler": "kein JSON"}, 400)
    SYNC[schluessel] = h.koerper.decode("utf-8")
    h.json({"ok": True, "serverStamp": int(time.time() * 1000)})


def ansage(h, methode, q):
    if not ARGS.ansage:
        return h.json({"ok": False, "fehler": "keine Ansage"}, 404)
    h.json({"id": "a" + hashlib.sha1(ARGS.ansage.encode("utf-8")).hexdigest()[:8], "text": ARGS.ansage,
            "until": int((time.time() + 7 * 86400) * 1000)})


def annehmen(h, methode, q):
    if not ARGS.leise:
        print(f"iptv: {h.path} {len(h.koerper)} Bytes angenommen", file=sys.stderr, flush=True)
    h.json({"ok": True})


def lizenz(h, methode, q, rest):
    h.json({"ok": False, "fehler": "abgelehnt", "text": "Der Lizenzdienst lehnt ab."}, 403)


# ---- Update-Kanal (HTTPS, Testzertifikat) ----

def update_code(fassung):
    """Wie BauInfoDesktop.codeAus: "1.2.3" -> 12003; eine Vorabmarke ("-beta1") zählt nicht."""
    a, b, c = (int(x) for x in fassung.split("-")[0].split("."))
    return a * 10000 + b * 1000 + c


def update_bereitstellen(basis):
    """Baut das ZIP-Paket und das Manifest dazu. Das Paket ist ein Programmbild wie von jpackage, wie
    InstallationswegDesktop es erwartet: ein Wurzelordner mit dem Starter (.exe) und app/, darin
    c62-fassung.txt mit paket= und code=. Der Starter ist nur ein Platzhalter, kein Windows-Programm."""
    code = update_code(ARGS.update_fassung)
    puffer = io.BytesIO()
    with zipfile.ZipFile(puffer, "w", zipfile.ZIP_DEFLATED) as z:
        z.writestr("Channel62/Channel62.exe", f"Starter der Testfassung {ARGS.update_fassung}\n")
        z.writestr("Channel62/app/c62-fassung.txt", f"paket={UPDATE_PAKET}\ncode={code}\n")
    UPDATE["paket"] = puffer.getvalue()
    UPDATE["manifest"] = json.dumps({
        "versionCode": code, "versionName": ARGS.update_fassung,
        "apkUrl": f"{basis}/update/c62-{ARGS.update_fassung}.zip",
        "sha256": hashlib.sha256(UPDATE["paket"]).hexdigest(), "applicationId": UPDATE_PAKET,
        "notes": f"Neu in {ARGS.update_fassung}: die Testfassung der IPTV-Attrappe.",
    }, ensure_ascii=False).encode("utf-8")


def update_server(port):
    """HTTPS-Server des Update-Kanals; das selbstsignierte Zertifikat macht openssl beim Start."""
    ordner = ARGS.update_ordner or tempfile.mkdtemp(prefix="c62-update-")
    os.makedirs(ordner, exist_ok=True)
    zertifikat, schluessel = os.path.join(ordner, "zertifikat.pem"), os.path.join(ordner, "schluessel.pem")
    subprocess.run(["openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-days", "30",
                    "-keyout", schluessel, "-out", zertifikat, "-subj", "/CN=c62-attrappe",
                    "-addext", f"subjectAltName=IP:{ARGS.host},DNS:localhost"],
                   check=True, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    kontext = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    kontext.load_cert_chain(zertifikat, schluessel)
    server = ThreadingHTTPServer((ARGS.host, port), Handler)
    server.daemon_threads = True
    # Der Handschlag läuft erst im Faden der Verbindung, nicht im Annahmefaden.
    server.socket = kontext.wrap_socket(server.socket, server_side=True, do_handshake_on_connect=False)
    basis = f"https://{ARGS.host}:{server.server_port}"
    update_bereitstellen(basis)
    threading.Thread(target=server.serve_forever, daemon=True).start()
    return f"{basis}/update/version.json", zertifikat


def update(h, methode, q, name):
    if UPDATE and name == "version.json":
        return h.senden(UPDATE["manifest"], "application/json; charset=utf-8")
    if UPDATE and name == f"c62-{ARGS.update_fassung}.zip":
        return h.senden(UPDATE["paket"], "application/zip")
    h.json({"ok": False, "fehler": "unbekannt", "text": f"Kein Update: {name}"}, 404)


def uebersicht(h, methode, q):
    h.text(__doc__ + "\nsiehe stubs/README.md\n")


WEGE = [
    (r"/", uebersicht),
    (r"/player_api\.php", player_api),
    (r"/(live|movie|series)/([^/]+)/([^/]+)/(\d+)\.(\w+)", x_strom),
    (r"/hls/(\d+)/(\d+)\.ts", hls_stueck),
    (r"/streaming/timeshift\.php", timeshift),
    (r"/xmltv\.php", xmltv_php),
    (r"/(?:epg|programm-de)\.xml\.gz", epg_gz),
    (r"/get\.php", get_php),
    (r"/playlist\.m3u", playlist),
    (r"/playlist/([^/]+)\.m3u", lambda h, m, q, t: playlist(h, m, q, t)),
    (r"/t/([^/]+)/(live|movie|series)/(\d+)\.(\w+)", token_strom),
    (r"/bild/([\w-]+\.png)", lambda h, m, q, n: h.datei(os.path.join(MEDIEN, "bild", n))),
    (r".*/(?:load|portal)\.php", stalker),
    (r"/play/(live|movie)\.php", stalker_spielen),
    (r"/api/handy/tv/start", handy_start),
    (r"/api/handy/tv/status", handy_status),
    (r"/(?:tv|TV)/(\w{6})", handy_seite),
    (r"/api/tvsync", tvsync),
    (r"/api/ansage", ansage),
    (r"/api/(?:geraet|diag)", annehmen),
    (r"/lizenz-api(/.*)?", lizenz),
    (r"/update/([\w.-]+)", update),
]


def main():
    global ARGS, MEDIEN, HAUPT_BASIS
    p = argparse.ArgumentParser(description="IPTV-Attrappe für Channel62 TV")
    p.add_argument("--port", type=int, default=8088, help="0 = freier Port (steht in der ersten Ausgabezeile)")
    p.add_argument("--host", default="127.0.0.1")
    p.add_argument("--zweit", default="127.0.0.2",
                   help="zweite Loopback-Adresse auf demselben Port (Stalker-Links, leer = keine)")
    p.add_argument("--handy-gueltig", type=int, default=600, help="Gültigkeit der Handy-Codes in Sekunden")
    p.add_argument("--ansage", default="", help="Text der Ansage unter /api/ansage (leer = keine)")
    p.add_argument("--medien", default=os.path.join(HIER, "medien"))
    p.add_argument("--leise", action="store_true", help="keine Zugriffszeilen auf stderr")
    p.add_argument("--update-fassung", default="",
                   help="Fassung des Update-Manifests über HTTPS, z. B. 4.6.0 (leer = kein Update-Kanal)")
    p.add_argument("--update-port", type=int, default=0, help="HTTPS-Port des Update-Kanals (0 = frei)")
    p.add_argument("--update-ordner", default="", help="Ordner für das Testzertifikat (leer = neuer Temp-Ordner)")
    ARGS = p.parse_args()
    MEDIEN = ARGS.medien
    server = ThreadingHTTPServer((ARGS.host, ARGS.port), Handler)
    server.daemon_threads = True
    port = server.server_port
    HAUPT_BASIS = f"http://{ARGS.host}:{port}"
    if ARGS.zweit:
        try:
            zweit = ThreadingHTTPServer((ARGS.zweit, port), Handler)
            zweit.daemon_threads = True
            threading.Thread(target=zweit.serve_forever, daemon=True).start()
        except OSError as fehler:
            print(f"iptv: {ARGS.zweit}:{port} nicht verfügbar ({fehler})", file=sys.stderr, flush=True)
    threading.Thread(target=medien_bereitstellen, daemon=True).start()
    print(f"bereit {HAUPT_BASIS}", flush=True)
    if ARGS.update_fassung:
        print("update %s %s" % update_server(ARGS.update_port), flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
