#!/usr/bin/env bash
# Testmedien der IPTV-Attrappe (stubs/iptv.py): schreibt mit ffmpeg je Sender, Film und Folge ein
# kurzes Video in eigener Farbe mit eigenem Ton, die HLS-Stücke der Sender und einfarbige Bilder
# (Logos, Poster) nach stubs/medien/ (nicht im Git). Die Liste kommt aus daten/katalog.json.
# Aufruf: stubs/medien.sh [zielordner]; der Server ruft es selbst, wenn die Medien fehlen.
set -euo pipefail
hier="$(cd "$(dirname "$0")" && pwd)"
ziel="${1:-$hier/medien}"
[ -d "$ziel" ] && exit 0
tmp="$(mktemp -d "$ziel.neu.XXXXXX")"
trap 'rm -rf "$tmp"' EXIT
mkdir -p "$tmp/live" "$tmp/hls" "$tmp/film" "$tmp/folge" "$tmp/bild"

# Art, Kennung, Farbe, Ton (Hz), Sekunden je Zeile.
python3 - "$hier/daten/katalog.json" > "$tmp/liste" <<'PY'
import json, sys
k = json.load(open(sys.argv[1], encoding="utf-8"))
for s in k["live"]["sender"]:
    if not s.get("ohneStrom"):
        print("live", s["id"], s["farbe"], s["ton"], 10)
for f in k["filme"]["titel"]:
    print("film", f["id"], f["farbe"], f["ton"], f["sekunden"])
for s in k["serien"]["titel"]:
    print("serie", s["id"], s["farbe"], 0, 0)
    n = 0
    for folgen in s["staffeln"].values():
        for e in folgen:
            n += 1
            print("folge", e["id"], s["farbe"], s["ton"] + 40 * n, e["sekunden"])
PY

# Farbfläche mit einem wandernden Testbild darin und zwei Tonspuren (deu und eng) mit je einem
# Sinuston, der englische eine Quinte höher; ein Schlüsselbild je Sekunde.
# Der Ton endet 50 ms vor dem Bild, damit er sich in der Endlosschleife nie mit sich selbst überlappt.
video() { # farbe ton sekunden datei
    ffmpeg -nostdin -v error -y \
        -f lavfi -i "color=c=$1:s=640x360:r=25" -f lavfi -i "testsrc2=s=192x108:r=25" \
        -f lavfi -i "sine=f=$2:r=48000:d=$(echo "$3" | awk '{print $1 - 0.05}')" \
        -f lavfi -i "sine=f=$(( $2 * 3 / 2 )):r=48000:d=$(echo "$3" | awk '{print $1 - 0.05}')" \
        -filter_complex "[0][1]overlay=x='(W-w)*t/$3':y=(H-h)/2[v]" -map '[v]' -map 2 -map 3 -t "$3" \
        -metadata:s:a:0 language=deu -metadata:s:a:1 language=eng \
        -c:v libx264 -preset veryfast -pix_fmt yuv420p -g 25 -keyint_min 25 -sc_threshold 0 -b:v 500k \
        -c:a aac -b:a 64k -movflags +faststart "$4"
}
bild() { # farbe breite hoehe datei
    ffmpeg -nostdin -v error -y -f lavfi -i "color=c=$1:s=$2x$3" -frames:v 1 "$4"
}

while read -r art id farbe ton sek; do
    case "$art" in
        live)
            video "$farbe" "$ton" "$sek" "$tmp/live/$id.mp4"
            mkdir -p "$tmp/hls/$id"
            ffmpeg -nostdin -v error -i "$tmp/live/$id.mp4" -map 0 -c copy -f hls -hls_time 2 -hls_list_size 0 \
                -hls_segment_filename "$tmp/hls/$id/%d.ts" "$tmp/hls/$id/index.m3u8"
            bild "$farbe" 256 256 "$tmp/bild/sender-$id.png" ;;
        film)
            video "$farbe" "$ton" "$sek" "$tmp/film/$id.mp4"
            bild "$farbe" 240 343 "$tmp/bild/film-$id.png"
            bild "$farbe" 640 360 "$tmp/bild/hintergrund-$id.png" ;;
        serie)
            bild "$farbe" 240 343 "$tmp/bild/serie-$id.png"
            bild "$farbe" 640 360 "$tmp/bild/hintergrund-$id.png" ;;
        folge)
            video "$farbe" "$ton" "$sek" "$tmp/folge/$id.mkv"
            bild "$farbe" 320 180 "$tmp/bild/folge-$id.png" ;;
    esac
done < "$tmp/liste"
rm "$tmp/liste"

# Erst fertig umbenennen, damit ein halber Ordner nie als vorhanden gilt.
mv -T "$tmp" "$ziel" 2>/dev/null || true
