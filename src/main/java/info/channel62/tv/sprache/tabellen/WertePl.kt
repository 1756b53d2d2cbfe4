/*
 * Supplies the Polish interface text as one multi-line string returned by the only function, which
 * builds it fresh on each call. The text holds no key or index, so callers can only match entries
 * by their position in the string. The first four lines are pipe-separated lists: seven weekday
 * abbreviations, seven weekday names, twelve month abbreviations and twelve month names. Later
 * lines carry positional placeholders such as {0} and {1}. Many later lines are sentence fragments
 * whose leading or trailing spaces are part of the text.
 */
package info.channel62.tv.sprache.tabellen

/** Polnische UI-Strings, ein Eintrag je Zeile. */
internal object WertePl {

    /**
     * The result comes from a raw string literal passed through trimIndent, which runs again on
     * every call. The opening line after the quotes is blank, so trimIndent drops it. Many lines,
     * such as "pon.|wt.|…", have no indent at all, so the common indent is zero and "  ·
     * archiwum" keeps its two leading spaces. In a raw string, "\n" stays as a backslash followed
     * by n rather than becoming a line break. A "$" added to the text would start a string
     * template, and three quote marks would end the literal. Some texts, for example "Wstecz",
     * appear on more than one line.
     */
    fun daten(): String = """
pon.|wt.|śr.|czw.|pt.|sob.|niedz.
poniedziałek|wtorek|środa|czwartek|piątek|sobota|niedziela
sty|lut|mar|kwi|maj|cze|lip|sie|wrz|paź|lis|gru
styczeń|luty|marzec|kwiecień|maj|czerwiec|lipiec|sierpień|wrzesień|październik|listopad|grudzień
  ·  archiwum
  ·  archiwum 
  ·  archiwum {0} dni
  ·  Twój plan
  ·  to urządzenie
  ·  wbudowane
  ·  na koncie
  ·  tylko to urządzenie
  ·  bez miejsca w licencji
  ·  ostatnio {0}
 %). Dla monitorów z głośnikami, ale bez pilota. Przy 
 ({0})
 (trwa teraz)
 Na tym urządzeniu zgodę ustawił operator.
 Jeśli nie ma też dźwięku, pomoże krótkie odłączenie Fire TV Stick od zasilania.
 Następnie wybierz w aplikacji ponownie „Aktualizuj teraz”.
 Zgoda udzielona.
 MB na tym urządzeniu.
 Mbit/s
 min
 min wstecz
 Po przedłużeniu wystarczy „Sprawdź ponownie”.
 Źródła na koncie działają na wszystkich urządzeniach.
 kanałów
 kanałów)
 Jest teraz aktywne – potem pojawi się ekran logowania.
 godz. 
 godz. wstecz
 dni
.
 cyfr).
 na 
 ukrytych
 do 
 ukrywa lub pokazuje kategorię  ·  
 w tym czasie
 s · maks. 
 faktycznie pobiera dane z serwera. 
 więcej
 więcej.
 · W dół do wyników
 · do 
 więcej.
 – zarządzaj w Kanały i treści → Źródła
(bez e-maila)
+ Głośniej
1 urządzenie
1 dzień
10 s do przodu
10 s do tyłu
2 obrazy
4 obrazy
: naprawdę przywrócić?
; to urządzenie korzysta teraz ze źródła z konta.
Anuluj
Wygasło
Wyloguj
Zarządzaj subskrypcją
Subskrypcje odnawiają się automatycznie i możesz je w każdej chwili anulować w sklepie. Zmianę planu rozlicza sklep.
Odtwórz
dziennik awarii. Bez hasła. Pomoc techniczna się odezwie.
Adres pliku XMLTV
Aktywne
Aktywna. Trwa synchronizacja.
Aktywna. Zmiany czekają na automatyczne wysłanie.
Aktywna. Zmiany wciąż czekają; aplikacja automatycznie spróbuje ponownie.
Aktywna. Zmiany są zapisywane automatycznie.
Zapisz aktywne źródło na koncie
Odświeża listę od razu. W przeciwnym razie aplikacja regularnie sprawdza ją sama.
Zaktualizowano o {0}: kanały: {1}, filmy: {2}, seriale: {3}.
Obecnie: bufor do 
Obecnie: wyłączone.
Obecnie: włączone, ale jeszcze nie potwierdzone jako domyślne — 
Wpisz obecny PIN — domyślnie to 1111.
Wpisz obecny PIN.
Nieprawidłowy obecny PIN.
Albański
Wszystkie 
Wszystkie filmy
Wszystkie gatunki
Wszystkie kategorie
Wszystkie kanały
Sortuj wszystkie kanały
Wszystkie seriale
Pokaż wszystkie
Użyj jako ekranu głównego
Odrzucono na telefonie.
Wpisz dane logowania na telefonie. Z kodem QR z PDF-a z danymi logowania nie musisz nic wpisywać.
Zaloguj się na telefonie adresem e-mail i potwierdź urządzenie.
Najwyżej oceniane
Najwięcej daje kabel LAN. W przeciwnym razie: podejdź bliżej routera lub przełącz się na Wi-Fi 5 GHz.
Amazon Appstore
Wł.
dostawcy. Szczegóły znajdziesz w ustawieniach w sekcji 
Android
Android TV
Wersja Androida
Wstrzymano. Ten kanał nie obsługuje przesunięcia czasu — 
Zalogowano jako {0}.
Zaloguj się
Zaloguj się i oglądaj dalej — wpisz dane tutaj lub wygodnie na telefonie.
Zaloguj się i oglądaj dalej — tutaj pilotem lub wygodnie na telefonie.
Logowanie, urządzenia, Premium
Zalogowano. To urządzenie nie może teraz bezpiecznie zapisać danych logowania. Przy następnym uruchomieniu zaloguj się ponownie.
Logowanie nie powiodło się. Sprawdź dane logowania.
Logowanie danymi z telefonu nie powiodło się: 
dane logowania — przygotuj nazwę użytkownika i hasło. 
Sprawdzanie logowania — ponowna próba za 20 s
Komunikat od {0}
Widok, odświeżanie, ukryte kanały
Dotknij, aby odtworzyć · W odtwarzaczu: dwukrotne dotknięcie z lewej lub prawej przewija o 10 sekund
Dotknij: przełącz
Dotknij: przełącz  ·  Przytrzymaj: menu kanału
Dotknij: przełącz  ·  Przytrzymaj: menu kanału z archiwum
Czas odpowiedzi
Pokaż
Aplikacja
App Store
Apple TV
Arabski
Architektura
Archiwum
Archiwum – co było ostatnio
Na Fire TV przyciski głośności pilota są na stałe przypisane do 
Na Fire TV tym ustawieniem zarządza Fire OS.
Na przystawkach Google TV / Android TV przyciski głośności regulują ją bezpośrednio.
Na tym urządzeniu nie ma sklepu. Kup Premium w aplikacji {0} na telefonie, tablecie lub telewizorze 
Na tym urządzeniu nie ma żadnego źródła.
Wył.
Usuń z ulubionych
Odtwórz z archiwum
„Wył.” wyłącza napisy. Rozmiar i styl znajdziesz w „Czytelność i obraz”.
Usuń z „Kontynuuj oglądanie”
Usuń z „Ostatnio oglądane”
Wypełnij
Ukryte kanały  ·  
Ukryte kanały (
Ukryte kanały przywrócisz w ustawieniach w sekcji „Kanały”.
Wybrane
Auto
Auto to właściwy wybór. Opcje Sprzętowy i Programowy testuj tylko przy błędach obrazu.
Automatycznie
Automatycznie wybiera to, co strumień podaje jako pierwsze.
Zezwól na automatyczne aktualizacje
Automatyczna synchronizacja
Pasek
Pasek jest najczytelniejszy na jasnym obrazie.
Zakończ
rozpoczęciem oraz, jeśli nie była uruchomiona, gdy tylko zostanie znów otwarta 
W telewizji na żywo bufor ogranicza dostawca; 
Zwiększ przy doładowywaniu lub krótkich przerwach; przełączanie trwa wtedy dłużej.
Uruchamiaj po włączeniu
Powiadomienie przed rozpoczęciem programu
Nazwa użytkownika
Zmiana użytkownika
Wczytywanie opisu …
Obsada:  
Obsada:  {0}
Obsada: {0}
Potwierdzono – to urządzenie jest zalogowane.
Preferowana ścieżka dźwiękowa
Obraz
Zatrzymaj obraz
Dotknij obrazu, aby kontynuować
Obraz i dźwięk się zatrzymały. Zwykle pomaga zmiana kanału — w przeciwnym razie na chwilę odłącz przystawkę lub telewizor od zasilania.
Page Up/Page Down zmieniają kanał · kliknięcie zamyka
Format obrazu
Dopasuj częstotliwość odświeżania
Wpisz nazwę użytkownika i hasło.
Wpisz kod z e-maila.
Sprawdź połączenie z internetem i za chwilę spróbuj ponownie.
Wpisz adres playlisty (M3U).
Wpisz prawidłowy adres e-mail.
Wpisz nowy PIN.
Nie przekazuj go dalej — dostęp jest dla jednego urządzenia.
Spróbuj ponownie lub zmień kanał.
Spróbuj ponownie później lub zmień kanał.
Bośniacki
Bułgarski
Chiński
Kod
Kod wygasł
Poproś o kod
Wpisz kod z e-maila wysłanego na {0}.
Wyślij kod
Pobieranie kodu …
Brakuje jeszcze uprawnienia „Wyświetlanie nad innymi aplikacjami” — 
Następnie
Następnie  
Dzięki — pomoc techniczna została powiadomiona.
Subskrypcja wygasła
Urządzenie nie przyjęło zmiany — spróbuj ponownie.
Konto zostało usunięte.
Nie udało się teraz wczytać programu TV.
Nie można odczytać pliku — utwórz kopię ponownie.
plik nieczytelny
Kopia w pliku
baza danych
Prywatność
Program ciągły
Program ciągły bez stałych godzin emisji
Trwa około dziesięciu sekund i zajmuje w tym czasie jedno 
Twój telewizor.
Twoja playlista.
Zgłoś do pomocy technicznej
U dostawcy występuje teraz awaria. {0} nie działa.
Dostawca wysyła teraz dla tego kanału tylko obraz zastępczy bez programu. 
Kod wygasł.
Usługa ma teraz zakłócenia (błąd serwera {0}). Spróbuj ponownie za kilka minut — dane logowania są w porządku.
Telewizor zaloguje się sam.
Pamięć urządzenia sprawia problemy ({0}). Sprawdź wolne miejsce na urządzeniu.
Ten komunikat zniknie sam.
Zakup został przyjęty, ale licencja nie jest jeszcze aktywna. Wybierz później „Przywróć zakupy”.
Zakup na tym urządzeniu nie jest teraz możliwy.
Sklep zarejestrował zakup, ale usługa licencyjna była niedostępna. Aplikacja prześle potwierdzenie później – w przeciwnym razie użyj „Przywróć zakupy”.
Usługa licencyjna zgłasza błąd.
Serwer nie odpowiada zgodnie z oczekiwaniami ({0}).
Serwer jest niedostępny.
Wyłącznik czasowy zakończy odtwarzanie za minutę.
Niemiecki
Wyślij diagnostykę do pomocy technicznej
Wyślij diagnostykę
Wysłać diagnostykę?
Pod tym adresem jest strona internetowa, a nie playlista.
Pod tym adresem nie ma playlisty M3U.
Odpowiedź serwera była niezrozumiała.
Aplikacja kończy odtwarzanie; nie wyłącza komputera. 
Aplikacja rejestruje to urządzenie (model, system, wersja aplikacji) w usłudze licencyjnej {0}. 
Uprawnienie „Blokowanie ekranu” służy tylko do wyłączenia po upływie timera lub na koniec serialu.
Przyciski głośności regulują dźwięk w aplikacji (obecnie 
Przyciski głośności sterują jak zwykle telewizorem lub soundbarem. 
Nie udało się zweryfikować licencji. Zaloguj się ponownie.
PIN musi mieć co najmniej {0} cyfry.
PIN może mieć maksymalnie {0} cyfr.
Playlista nie zawiera żadnych pozycji.
Adres playlisty jest niekompletny.
Adres playlisty musi zaczynać się od http:// lub https://.
Źródło nie zawiera programów; poprzednie dane zostają zachowane.
Źródło zostanie usunięte z tego urządzenia ORAZ z Twojego konta – stracą je też inne urządzenia. 
Źródło zostanie usunięte z tego urządzenia. 
Kolejność jest zapisywana od razu i synchronizowana z pozostałymi ustawieniami.
Kopia zapasowa nie została przywrócona.
Ponowne łączenie z dostawcą. Chwileczkę …
Premium przestanie wtedy działać na tym urządzeniu, dopóki nie zalogujesz się ponownie. 
Premium musi zostać potwierdzone online – sprawdź połączenie z internetem.
Odtwarzanie się zatrzymało. Uruchom je ponownie.
Odtwarzanie zostanie zakończone.
Odtwarzanie zostanie zakończone. Przyciskiem Home na pilocie 
Odtwarzanie zostało zakończone.
Powtórzony PIN się nie zgadza — wpisz nowy PIN jeszcze raz.
Dane logowania wysłane z telefonu są nieprawidłowe. Sprawdź je na telefonie i wyślij ponownie z nowym kodem.
Ten program z archiwum
Konto nie obsługuje jeszcze tego rodzaju dostępu.
Ten odcinek
To źródło pozwala na {0} jednocześnie – {1}. Wybierz inne źródło dla tego kafelka.
To źródło jest niekompletne na tym urządzeniu (brak hasła). Zaloguj się ponownie.
To źródło jest niekompletne na tym urządzeniu.
To źródło jest niekompletne (brak hasła).
Ta kopia zapasowa zawiera lub zastępuje dane logowania. Wpisz obecne hasło konta.
Ten telewizor nie obsługuje jeszcze tego rodzaju dostępu. Zaloguj się na telewizorze.
Ten film
Ten film jest chroniony przed kopiowaniem i nie można go wyświetlić na tym urządzeniu. Dźwięk jest nadal odtwarzany.
Ten kanał
Ten kanał wielokrotnie przerywa odtwarzanie. 
Ten kanał się zatrzymuje. Spróbuj ponownie lub zmień kanał.
Ten dostęp nie został zaakceptowany
Ten dostęp wskazuje na inny adres. Zaloguj się na telewizorze.
To urządzenie
To urządzenie jest wylogowane z konta.
To urządzenie nie może wyświetlić obrazu tego filmu – rozdzielczość lub liczba klatek jest za wysoka. Dźwięk jest nadal odtwarzany.
To urządzenie nie obsługuje formatu obrazu tego filmu (na przykład Dolby Vision). Dźwięk jest nadal odtwarzany.
To urządzenie zaloguje się samo.
To urządzenie zostało wylogowane z konta.
Dźwięk Dolby
Przekazywanie
Przekazywanie wysyła Dolby Digital bez zmian do telewizora lub amplitunera.
Przepustowość
E-mail
Adres e-mail
Ustawiono własny PIN — dotyczy zablokowanych treści i odkrywania hasła w „Pomoc i kontakt”. 
Usuń własne źródła
Własne pliki XMLTV uzupełniają program TV, gdy u dostawcy są luki.
Odblokowanie trwa dwie godziny i kończy się po wyjściu z aplikacji.
Zamiast usługi odpowiada strona ochronna ({0}). Spróbuj ponownie za kilka minut — dane logowania są w porządku.
Wybierz program, aby obejrzeć go ponownie. 
Chwileczkę
Chwileczkę …
Ustawienia
Przywrócono ustawienia, ulubione i kolejność (stan z 
Usuń na stałe
Angielski
Rozrywka\nna najwyższym poziomie.
Usuń
Przypomnij, gdy się zacznie
Przypomnienie
Usuń przypomnienie
Przypomnienia
Przypomnienia i kontynuowanie oglądania
zgodę „Instalowanie nieznanych aplikacji” — potem aktualizacje działają bez 
Sprawdź ponownie
Spróbuj ponownie
Zaawansowane
Zaawansowane odtwarzanie
Wyświetlane są tylko programy, dla których są dane EPG — 
Wyświetlane są tylko programy, dla których są dane EPG.
Nieprawidłowy PIN.
Nieprawidłowe hasło konta.
wersja.
Ulubione
Sortuj ulubione
Sortuj ulubione …
Ulubione, historia i ustawienia wrócą z serwera, 
Ulubione, historia i źródła programu tego źródła zostaną utracone.
dziennik błędów i ostatnie zdarzenia aplikacji — w tym nazwę użytkownika 
Telewizor
telewizora i nie da się ich przekierować — reguluj głośność tutaj. 
Gotowe
Film
Filmy
Filmy i seriale
Pokaż filmy i seriale
Wczytywanie filmów …
Filmy: kontynuuj oglądanie
Sortuj kategorie filmów
Kategorie filmów: widoczność
Fire TV
Odcinek
Odcinek 
Odcinek {0}
Odcinki
Nie udało się wczytać odcinków.
Wczytywanie odcinków …
Pytania o aplikację? Strona pomocy odpowiada na najczęstsze – w przeciwnym razie napisz na {0}. Dane dostawcy i adres znajdziesz w nocie prawnej w „Konto” → „Informacje prawne”.
Pytania o aplikację? Kontakt i dane dostawcy znajdziesz w nocie prawnej w „Konto” → „Informacje prawne”.
Francuski
Darmowy
Darmowy: jedno źródło, telewizja na żywo z programem TV, ulubione i historia na tym urządzeniu. 
Odblokuj
Kopia na zmianę użytkownika
Dostawca nie udostępnia obecnie odcinków tego serialu.
Ten kanał nie ma adresu strumienia.
Brak znanych wcześniejszych programów dla tego kanału.
Nie znaleziono zakupu dla tego konta sklepu.
Na drugie urządzenie lub nową instalację. 
Dla monitora bez pilota wybierz „Aplikacja”.
Żółty
Dotyczą jednocześnie telewizji na żywo, filmów i seriali.
Zapisano
Zapisano ✓
Programy zapisane z przewodnika TV. Aplikacja przypomni o nich tuż przed 
Teraz niedostępne – sprawdź połączenie z internetem
Teraz niedostępne – sprawdź połączenie z internetem.
Urządzenie
Urządzenie i start
Wylogowano urządzenie.
Zezwól na wyłączanie urządzenia
Wyłączanie urządzenia: cofnij zgodę
urządzenie, pomiary i (jeśli jest) ostatni 
Urządzenia na tym koncie
Wczytywanie urządzeń …
Pamięć urządzenia pełna
Wysyłamy wersję aplikacji, informacje o urządzeniu, pomiary, ostatni 
Wysyłamy wersję aplikacji, informacje o urządzeniu, pomiary, ostatni dziennik błędów i ostatnie zdarzenia aplikacji – w tym nazwę użytkownika i ostatnio odtwarzane tytuły. Hasło i PIN nie są wysyłane.
Wysyłamy wersję aplikacji, informacje o urządzeniu, pomiary, ostatni dziennik błędów i ostatnie zdarzenia aplikacji — w tym nazwę użytkownika i ostatnio odtwarzane tytuły. Hasło i PIN nie są wysyłane.
Wysłano — pomoc techniczna się z Tobą skontaktuje.
Zapisano w: 
Zablokowane treści
Odblokuj zablokowane treści (
Zablokowane kanały są widoczne dopiero po wpisaniu PIN-u.
Wczoraj
Dotyczy napisów tekstowych; wtopione napisy pozostają bez zmian.
Dotyczy bieżącego odtwarzania
Działa od razu, bez restartu. „System” używa języka urządzenia.
Zaraz się zacznie
Jednoczesne strumienie: {0} z {1}
Google Play
Grecki
Duży
Dobrze — wystarczy na Full HD.
przyznane ręcznie
HLS
Sprzętowy
Dziś
Wyloguj tutaj
Na razie nic tu nie ma
Pomoc
Pomoc i kontakt
Hindi
Dodaj
Góra/dół: przesuń  ·  Lewo/prawo: na początek / na koniec  ·  OK: upuść
Twój dostawca pozwala tylko na jedno połączenie naraz. Multiview działa z dostępem, który pozwala na kilka połączeń, albo z drugim źródłem (Ustawienia → Kanały i treści → Źródła).
Twoje konto ma {0} (urządzenia: {1}) – to urządzenie przekracza limit. Wyloguj inne urządzenie lub zmień plan.
Twoje konto ma {0}, ale to urządzenie przekracza limit urządzeń ({1}). 
Twoje konto i zakupy pozostają bez zmian.
Twój dostęp
Twój dostęp pozwala na jedno urządzenie naraz.
Twój dostęp pozwala na jednoczesne korzystanie z {0} łącza internetowego — odtwarzanie trwa już przez inne łącze. Zatrzymaj je tam i spróbuj ponownie po około 20 sekundach.
Twój dostęp wygasł
Twój dostęp nie jest aktywny ({0}). 
Twój dostęp jest teraz używany przez inne łącze internetowe (na przykład telefon w sieci komórkowej, drugie mieszkanie lub VPN). Zatrzymaj tam odtwarzanie — po około 20 sekundach będzie można oglądać tutaj.
Dostawca nie akceptuje teraz Twojego dostępu. Sprawdź w Ustawienia → „Pomoc i kontakt”, czy jest nadal ważny.
Twój adres e-mail
Twój plan: {0} ({1}). 
Przeglądaj całą kategorię w siatce
Nota prawna
Dekoduj w aplikacji
Dekodowanie w aplikacji zapobiega trzaskom i szumom przy doładowywaniu. 
Zobacz wszystkie ulubione na liście kanałów
Sprawdź połączenie telewizora z internetem.
Włoski
Rok
Rocznie 
Japoński
Teraz
Wyloguj teraz
Odtwórz teraz
Aktualizuj teraz
Wyłącz teraz
Zezwól teraz
Wczytaj ponownie teraz
Przełącz teraz na kanał
Teraz: {0}  ({1}–{2})
Zablokuj kontrolę rodzicielską
Zmień PIN kontroli rodzicielskiej
Brak kafelka na ekranie głównym? W Fire OS 8 znika on po 
Wyczyść kafelek
Kafelek {0}
Na niektórych urządzeniach może działać płynniej. Wyłącz, jeśli obraz jest czarny lub brakuje dźwięku.
Ukryj kategorię
Pokaż kategorię ponownie
Sortuj kategorie
Kategorie: widoczność
Siatka kategorii
Siatka kategorii pokazuje po lewej kategorie, a po prawej całą wybraną kategorię.
Brak obrazu
Brak kodu
Brak kanału o tym numerze
Brak zapisanego hasła konta — zaloguj się ponownie z zapisanym dostępem.
Brak przypomnień. Przypomnienia ustawisz w przewodniku TV.
Brak przypomnień. W przewodniku TV naciśnij OK na nadchodzącym programie.
Brak przypomnień. W przewodniku TV kliknij nadchodzący program.
Brak filmów w tej kategorii.
Brak urządzeń.
Brak info o programie
Brak informacji o programie
Brak informacji o programie w tym czasie
Brak kanałów w tej kategorii
Brak kanałów w tej kategorii.
Brak kanałów w tej kategorii.  ·  
Brak kanałów w tym źródle.
Brak seriali w tej kategorii.
Brak ścieżek dźwiękowych i napisów
Brak połączenia z usługą licencyjną. Sprawdź połączenie z internetem.
Brak połączenia. Sprawdź połączenie z internetem.
Brak połączenia. Sprawdź sieć lub spróbuj ponownie.
Brak Premium.
Brak zapisanych danych logowania — użyj opcji „Kopia na zmianę użytkownika”.
Nieprawidłowy adres: 
Brak dostępnych.
Kontrola rodzicielska
Mały
Kliknij: przełącz
Kliknij: przełącz  ·  Prawy przycisk: menu kanału
Kliknij: przełącz  ·  Prawy przycisk: menu kanału  ·  W lewo: kategorie
Kliknij: przełącz  ·  Prawy przycisk: menu kanału z archiwum  ·  W lewo: kategorie
Kliknij lub naciśnij spację, aby kontynuować
Kliknij, aby odtworzyć · W odtwarzaczu: strzałki przewijają o 10 sekund · Esc najpierw otwiera sterowanie
Na styk — przy HD obraz może się zacinać.
Masz problem? Wyślij nam diagnostykę — wersja aplikacji, 
Pełna
Pełna kopia
Przywrócono w całości (stan z 
Konto
Konto i kopia zapasowa
konto zostanie trwale usunięte: adres e-mail, urządzenia i synchronizacja. Potwierdzenia płatności pozostaną zanonimizowane na potrzeby księgowości.
Usuń konto
Na pewno usunąć konto?
Zakończ parowanie
Chorwacki
panel klienta
Kurdyjski
Sprawdzono zakupy.
Przywróć zakupy
TV NA ŻYWO  ·  SERIALE  ·  FILMY
Pobieranie anulowane. Możesz je w każdej chwili uruchomić ponownie.
Głośność
Głośność 
Czyści listę ostatnio oglądanych tytułów. Ulubione, 
Czytelność i obraz
Ostatni błąd aplikacji (dla pomocy technicznej)
Ostatnia udana synchronizacja: 
Kliknij inną kategorię po lewej
Dotknij innej kategorii po lewej
Lewo/prawo na osi czasu przewija (przytrzymaj: szybciej) · OK: pauza/odtwarzanie · 
W lewo: wybierz inną kategorię
Oglądaj na żywo
TV na żywo
TV na żywo: ostatnio oglądane
Działa do 
Teraz na antenie
Wygasa dziś
Usuń
Playlista M3U
ZALOGUJ SIĘ TELEFONEM
SPARUJ Z TELEFONEM
Powiększa menu, listę kanałów i przewodnik TV.
Oznacz kanał w TV na żywo jako ulubiony albo zacznij oglądać 
Oznacz kanał w TV na żywo jako ulubiony albo zacznij oglądać film lub serial. Oba pojawią się wtedy tutaj.
Wczytywanie biblioteki …
Wiele źródeł
Wiele źródeł to funkcja Premium.
Kilka tytułów z rzędu nie działa — wygląda to na 
Moja lista
Wyloguj powyżej inne urządzenie – lub przejdź na większy plan.
Zaloguj się na innych urządzeniach na to samo konto.
Nie udało się wysłać zgłoszenia. Spróbuj ponownie później.
Zapisz
Do obejrzenia
lista do obejrzenia i ustawienia pozostają bez zmian.
Wpisz co najmniej dwa znaki.
Mierzy, jak szybko 
Zaloguj się e-mailem
Sparuj z telefonem
Przesuwaj strzałkami obok każdego wiersza: na samą górę, w górę, w dół, na sam dół.
Po zalogowaniu aplikacja przekazuje informacje o urządzeniu i stanie dostępu 
Zaloguj się na konto {0}
Średni
Model
Miesięcznie 
Jutro
Jutro · 
Multiview
Po zalogowaniu zobaczysz tutaj ostatnią udaną synchronizację.
Sprawdź aktualizacje
Nazwa
Nowości w bibliotece
Nowości w tej wersji
Wpisz nowy PIN (
Powtórz nowy PIN dla pewności.
Nowa wersja 
Pokaż nowy kod
Wyślij nowy kod
Nieaktywna. Zaloguj się z zapisanym dostępem, a aplikacja będzie automatycznie zapisywać ważne dane.
Nieaktywna. Po zalogowaniu na konto {0} z Premium aplikacja synchronizuje ulubione, kontynuowanie oglądania i ustawienia między Twoimi urządzeniami – osobno dla każdego źródła.
Nie zalogowano. Z kontem Twoje Premium działa na wszystkich urządzeniach w ramach planu – kup raz, korzystaj wszędzie.
Nie wybrano
Nic nie znaleziono.
Niderlandzki
Nadal tu jesteś?
Na tym urządzeniu nie było jeszcze udanej synchronizacji.
Brak poprzedniego kanału
Brak ulubionych. Przytrzymaj kanał.
Nie zapamiętano jeszcze żadnego źródła. Zaloguj się dostępem Xtream lub playlistą M3U – aplikacja je zapamięta.
Na koncie nie ma jeszcze źródła. W Kanały i treści → Źródła zapiszesz źródło tego urządzenia na koncie – wtedy wszystkie Twoje urządzenia same pobiorą listę kanałów.
Brak kopii zapasowej.
Ważne jeszcze {0} dni
Normalny
Nr 
Dozwolone są tylko cyfry.
Zmieniaj tylko wtedy, gdy pojedyncze kanały się zawieszają, zacinają lub bardzo wolno startują.
Następny odcinek
Następny odcinek za {0} s
Następny kanał
Kolejna automatyczna próba za {0} s
Naciśnij OK, aby wpisać
OK lub Play – kontynuuj
OK przełącza od razu
OK uruchamia · W odtwarzaczu lewo/prawo 10 sekund · Wstecz najpierw otwiera sterowanie
OK: chwyć pozycję  ·  Góra/dół: fokus  ·  Wstecz: gotowe
OK: wybierz kanał
OK: wybierz kanał / pełny ekran  ·  Wstecz: zakończ
OK: przełącz
OK: przełącz  ·  Przytrzymaj OK: menu kanału
OK: przełącz  ·  Przytrzymaj OK: menu kanału  ·  W lewo: kategorie
OK: przełącz  ·  Przytrzymaj OK: menu kanału z archiwum  ·  W lewo: kategorie
Czy to zadziała, zależy od urządzenia — najpewniejsza jest opcja 
Bez odpowiedzi urządzenie przejdzie w stan uśpienia.
Bez odpowiedzi odtwarzanie zostanie zakończone, a aplikacja zamknięta.
Bez zgody urządzenia aplikacja kończy odtwarzanie. Fire TV zaśnie potem po własnym czasie bezczynności.
Komponenty open source
Opcjonalnie: zaloguj się na konto {0} – źródła i urządzenia w jednym miejscu, te same ustawienia wszędzie.
Oryginał
Oryginał pokazuje obraz bez zniekształceń. Wypełnij przycina krawędzie, 
PIN zmieniony. Od teraz obowiązuje dla zablokowanych treści.
Nie udało się bezpiecznie zapisać PIN-u. Spróbuj ponownie.
PIN i zablokowane treści
Hasło
Pokaż hasło
Pokazanie hasła i pełne kopie zapasowe wymagają hasła konta, 
Ukryj hasło
Pauza
Perski
Strzałki wybierają · OK potwierdza · Wstecz zamyka
Pozycja 
Obraz zastępczy bez programu
Playlista i dane logowania pozostają na urządzeniu, dopóki nie zapiszesz ich na koncie. Więcej w Ustawienia → Konto → Informacje prawne.
Adres playlisty (M3U)
Wpisz adres playlisty, dostęp Xtream lub portal Stalker – dane otrzymasz od swojego dostawcy.
Dostęp przez playlistę
Polski
Portugalski
Ceny pochodzą ze sklepu. Jeśli żadne się nie wyświetlają, produkty nie są tam jeszcze dostępne.
Premium
Premium Rodzina
Premium Rodzina+
Odblokuj Premium: wiele źródeł, Multiview, synchronizacja między urządzeniami.
Premium odblokowuje filmy i seriale, archiwum, przypomnienia, wiele źródeł i kolejne urządzenia – na wszystkich urządzeniach Twojego konta.
Program TV
Wczytywanie programu TV …
Źródła programu TV
Wczytywanie źródeł programu TV …
Bufor, dekoder, źródła EPG
Rozmiar bufora
Kod QR niedostępny
Kod QR do logowania telefonem
Kod QR do parowania z telefonem
Źródło usunięte.
Dodaj źródło
Źródło zapisane na koncie – Twoje pozostałe urządzenia pobiorą je przy następnym uruchomieniu.
Źródło niedostępne: 
Źródła
Źródła na koncie
Wczytywanie źródeł …
Informacje prawne
W prawo: programy tego kanału.
Reżyseria:  
Reżyseria:  {0}
Reżyseria: {0}
Kolejność dostawcy
Kolejność i widoczność dotyczą tej sekcji i są zapisywane razem z pozostałymi ustawieniami.
Uśpienie za 
Rumuński
Rosyjski
JAK TO DZIAŁA
Zeskanuj kod telefonem — i napisz do nas bezpośrednio.
Zamknij
Czcionka, napisy, format obrazu
Rozmiar czcionki
Bardzo duży
Bardzo dobrze — wystarczy nawet na 4K.
sekund. Jeśli coś pójdzie nie tak, wróci poprzednia 
Wysyłanie nie powiodło się. Spróbuj ponownie później.
Kanały
Kanały i treści
Kliknij kanał, aby przełączyć · Esc zamyka
Dotknij kanału, aby przełączyć
Ukryj kanał
Kanał dla kafelka {0}
Sortuj kanały
Sortuj kanały …
Zablokuj kanał
Wczytywanie kanałów
Kanał {0}
Wczytaj ponownie kanały, filmy i seriale
Lista kanałów
Lista kanałów niedostępna — ponowna próba za {0} s
Wczytywanie listy kanałów …
Kanał nr 
Programy
Serbski
Seriale
Wczytywanie seriali …
Seriale: kontynuuj oglądanie
Sortuj kategorie seriali
Kategorie seriali: widoczność
serwer zwraca 
serwer niedostępny
Serwer niedostępny — ponowna próba za {0} s
Adres serwera
Bezpieczne przechowywanie jest obecnie niedostępne na tym urządzeniu. 
Bezpieczeństwo
Utwórz kopię
Kopia zapasowa
Kopia zapasowa nie powiodła się — nie znaleziono zapisywalnej pamięci.
Kopia zapasowa usunięta.
Nie udało się bezpiecznie przywrócić kopii zapasowej. Spróbuj ponownie.
Nie udało się usunąć kopii zapasowej.
Przywróć kopię zapasową
Zarządzaj widocznością …
Uśpienie (
Wyłącznik czasowy
Wyłącznik czasowy zakończył odliczanie
Wyłącznik czasowy wył.
Wyłącznik czasowy i wyłączanie
Wyłącznik czasowy, autostart, ekran główny
Wyłącznik czasowy: {0} min
Programowy
Dekoder programowy dla tego kanału
Dekoder programowy: wł. (przy błędach obrazu)
Sortuj według
Sortuj …
Sortowanie: OK chwyta, góra/dół przesuwa, lewo/prawo przenosi na początek lub koniec. 
Hiszpański
Zapisz
Zapisz i wyjdź
Usuń blokadę
Język aplikacji
Język ścieżki dźwiękowej i napisów
Język i głośność
Ścieżka 
Wybierz ścieżki
Później
Sezon 
Sezon {0}
Sezon {0}, odcinek {1}
Sezony
Sezony i odcinki
Domyślny
Domyślnie 1111 — dotyczy tylko zablokowanych treści. Do zmiany wystarczy 1111. 
Status: 
Przełącza telewizor odpowiednio do kanału; przy przełączaniu obraz może na chwilę zrobić się czarny.
Zatrzymuje odtwarzanie po wybranym czasie.
Zatrzymuje odtwarzanie po wybranym czasie; za zgodą wyłącza urządzenie.
Format strumienia
połączenie strumieniowe — nie odtwarzaj w tym czasie nic na innych urządzeniach 
Rozciągnij
Rozciągnij zniekształca obraz do pełnego ekranu.
Wyciszony
awarię u dostawcy, a nie problem z Twoim urządzeniem.
Wyszukiwana fraza
Szukaj
Wyszukiwanie …
Przeszukuje filmy i seriale, kanały oraz program TV na najbliższe dwa dni.
Pomoc techniczna
Pomoc techniczna, diagnostyka, aktualizacje
System
Wersja systemu
DŹWIĘK
TS
Prędkość (
Timer wył.
Dotknięcie
Dźwięk
Dźwięk i napisy
przekazywaniu dźwięku (Dolby/DTS) nie działa.
Dźwięk: 
Dekoder dźwięku
Ścieżka dźwiękowa
Zwiastun
Czeski
Odtwarzanie tunelowane
Turecki
Kopia na USB
Ukraiński
Przełącz
Nieoczekiwana odpowiedź serwera — spróbuj ponownie później.
Nieoczekiwany błąd (
Węgierski
Nieprawidłowy adres serwera
Napisy
Napisy wył.
Rozmiar napisów
Język napisów
Styl napisów
Aktualizacja się nie instaluje („brak uprawnień do instalacji”)? 
W tej wersji aktualizacje nie przychodzą z aplikacji: nową 
Sprawdź połączenie
Połączenie działa, ale nie udało się zmierzyć strumienia.
Testuj połączenie
Przywracanie połączenia …
Błąd połączenia (HTTP {0}).
Dostępne
Wyjdź
Historia
Rozumiem
Dekoder wideo
Dziękujemy! Premium jest już aktywne.
Od początku
Oglądaj od początku (archiwum)
Wyloguj na tym urządzeniu
Wylogować na tym urządzeniu?
Poprzedni kanał
Czekam na telefon …
Czekam na telefon … (jeszcze {0} min)
Przełącz
Wznów
Wznów od 
Wznów od {0}
Kontynuuj oglądanie
Nadal oglądasz?
Jeśli nie masz hasła pod ręką: ustaw własny PIN w „Kontrola rodzicielska” — wtedy wystarczy ten PIN.
Odstąpienie od umowy
Pokaż ponownie
Zakończyć odtwarzanie?
Komputer z Windows
Wysłaliśmy kod potwierdzający na Twój adres e-mail.
Wysłaliśmy kod na {0}. Jest ważny przez dziesięć minut.
Wyślemy Ci e-mailem kod potwierdzający. Po jego wpisaniu konto zostanie trwale 
Wyślemy sześciocyfrowy kod na Twój adres e-mail. Jeśli nie masz jeszcze konta, zostanie ono utworzone.
Aktualizowanie …
Wczytywanie …
Wczytywanie …  
Zgłaszanie …
Pomiar …
Wysyłanie …
Zostanie wybrana, gdy tylko kanał lub film ją zaoferuje. 
Na pewno wylogować?
Na pewno usunąć wszystkie?
Na pewno usunąć?
Wybierz pozycję – kod QR przeniesie Cię do tekstu na telefonie.
Xtream
Dostęp Xtream
Przeciągnij oś czasu, aby przewinąć · Dwukrotne dotknięcie z lewej lub prawej: 10 sekund
Przeciągnij oś czasu, aby przewinąć · Strzałki: 10 sekund · Spacja: pauza/odtwarzanie
Siatka czasu
Cyfry lub OK
Dodaj do ulubionych
Do filmów
Za wolno — zacinanie jest nieuniknione.
Zbyt wiele nieudanych prób — odczekaj {0} s.
Odmowa dostępu. Sprawdź dane logowania.
Wyloguj dostęp
Dostęp aktywny
Wpisz dane dostępu i oglądaj dalej — dostęp Xtream, playlista M3U lub portal Stalker od Twojego dostawcy.
Sprawdzanie dostępu …
Przyjmowanie dostępu
Dane logowania
Odebrano dane logowania
Odebrano dane logowania – logowanie …
Zmień dane logowania
Odmowa dostępu ({0}). Sprawdź dane logowania.
Ostatnio oglądane
Aby odkryć, wpisz obecne hasło konta. Domyślny PIN 1111 dotyczy tylko kontroli rodzicielskiej.
Aby odkryć, wpisz obecne hasło konta. Domyślny PIN 1111 dotyczy tylko kontroli rodzicielskiej. 
Aby odkryć, wpisz PIN kontroli rodzicielskiej.
Kliknij, aby wpisać
Dotknij, aby wpisać
Aby odblokować, wpisz PIN (domyślnie 1111).
Aby odblokować, wpisz PIN.
Aby odblokować, wpisz PIN. Odblokowanie trwa dwie godziny.
Aby chronić hasło, PIN i dane klienta, wpisz PIN kontroli rodzicielskiej.
Do kanału (na żywo)
Przełącz na kanał
Aby przedłużyć, zeskanuj kod Telegram.
Wysłaliśmy kod potwierdzający na {0}. Po jego wpisaniu 
Do biblioteki
Aby przedłużyć, skontaktuj się z dostawcą swojej playlisty.
Wstecz
Wstecz
Wstecz pyta, czy zakończyć odtwarzanie
Wstecz zamyka · Góra i dół przełączają kanał
Między źródłami przełączasz się bez ponownego logowania. Ulubione, historia i źródła programu TV należą do danego źródła.
wygasł
aktywny
na tym urządzeniu
z archiwum
po wznowieniu wrócisz do transmisji na żywo.
potwierdź; w przeciwnym razie wybierz ekran główny przyciskiem Home.\n
do {0} urządzeń
pozostaje dostępna w Ustawienia → Aplikacje. Rozwiązanie: uruchom ponownie Fire TV 
ten kanał
poziom działa głównie przy filmach, odcinkach i archiwum.
pobrany plik.
ten telewizor
ten komputer
jedno połączenie
działa już jedno
aktualizacji samodzielnie zainstalowanych aplikacji (błąd Amazonu). Aplikacja 
film lub serial. Oba pojawią się wtedy tutaj.
kanał
usunięte – Premium nie będzie już aktywne na żadnym urządzeniu.
w archiwum
za 
zainstaluj. Ważne: przy odinstalowaniu Android usuwa też 
brak odpowiedzi
brak połączenia
na chwilę i sama uruchamia się ponownie — trwa to kilka 
trwa
nie wszystkie kategorie
nie do zmierzenia
jeszcze 
jeszcze {0} min
tylko dekodery urządzenia
od 
pochodzą one od dostawcy i ze źródeł programu TV.
dopóki obowiązuje 1111; z własnym PIN-em wystarczy on.
o 
nieznany
i ostatnio odtwarzane tytuły. Hasło i PIN nie są wysyłane.
i zaloguj się tutaj na to samo konto – wtedy zadziała też tutaj.
również wyjdziesz z aplikacji.
działał dalej niezawodnie.
dodatkowych kroków, pozostaje tylko potwierdzenie systemu.
sprawdzanie …
na pewno usunąć?
gdy tylko zalogujesz się ponownie.
{0} ({1}) – subskrypcja do {2} ({3}).
{0} ({1}) – zakup jednorazowy ({2}).
{0} połączenia
Zamknąć {0}?
{0} to funkcja Premium. Twoje konto ma Premium, ale to urządzenie nie ma już miejsca w licencji – wyloguj inne urządzenie lub przejdź na Premium Rodzina.
{0} to funkcja Premium. Premium odblokowuje filmy, seriale, archiwum, przypomnienia i wiele źródeł.
działają już {0}
Konto {0}
Otwiera tekst w przeglądarce.
Uruchamia aplikację automatycznie po włączeniu telewizora. 
Zastosuj
Przegląd
Przegląd pokazuje po lewej „Przegląd”, a po prawej kilka rzędów, np. Kontynuuj oglądanie, Top 10 i Nowości.
Przegląd · rzędy
Przenoszenie, przywracanie, wylogowanie
Przenoszenie, przywracanie, wylogowanie dostępu
– Ciszej
— dopóki program trwa.
„Użyj jako ekranu głównego” poniżej.
„Wł.” otwiera odpowiednie ustawienie.
„Pomoc i kontakt” → „Prywatność”.
… i 
↑↓ czytaj tekst
− Ciszej
⏮ ⏭ zmieniają kanał · jedno dotknięcie zamyka
 s · start po 
Pokaż wszystkie ({0})
Dotknij, aby przywrócić {0} do listy.
Trwa około dziesięciu sekund i zajmuje w tym czasie jedno połączenie streamu — nie odtwarzaj w tym czasie niczego na innych urządzeniach.
Ważny do {0}, 
Kliknij, aby przywrócić {0} do listy.
Wpisz nowy PIN (od {0} do {1} cyfr).
Naciśnij OK, aby przywrócić {0} do listy.
Pozycja {0} z {1}  ·  {2} elementów
Gdy coś jest odtwarzane, {0} nie wygasza ekranu.
Obecnie: {0} jest domyślnym ekranem głównym. Dlatego „Zakończ” nie jest dostępne; do wyłączenia użyj przycisku zasilania.
wybierz {0} jako ekran główny przyciskiem Home.
wersję z {0} i uruchom 
strony internetowej
Podczas aktualizacji {0} pobiera nową wersję, zamyka się 
{0} min
{0} godz.
{0} godz. {1} min
1 dzień {0} godz.
{0} dni {1} godz.
{0} dni
jeszcze {0}
za {0}
Dotknij: {0}  ·  Przytrzymaj: szczegóły
Klik: {0}  ·  Prawy przycisk: szczegóły  ·  Page Up/Page Down: strona
OK: {0}  ·  Przytrzymaj OK: szczegóły  ·  Przewijanie: strona
Przypomnienia ({0})
przełącz
Regulamin
Na urządzeniu pozostają: adres Twojej playlisty, dane logowania do Twojego dostawcy, Twój PIN, ulubione, historia i to, co oglądasz. Tylko jeśli zapiszesz źródło na koncie (tutaj lub w panelu klienta), jest ono przechowywane w usłudze licencyjnej – hasła w postaci zaszyfrowanej – aby Twoje pozostałe urządzenia otrzymały je bez wpisywania. Z Premium aplikacja dodatkowo synchronizuje ulubione, kolejność list i ustawienia przez Twoje konto. Jedno i drugie możesz w każdej chwili usunąć.
W tej aplikacji nie ma reklam, pikseli śledzących ani zewnętrznych usług analitycznych. Pełną politykę prywatności znajdziesz w Ustawienia → Konto → Informacje prawne.
{0} rejestruje to urządzenie w usłudze licencyjnej: losowo wygenerowany przy pierwszym uruchomieniu identyfikator instalacji, model urządzenia, nazwę systemu i wersję aplikacji. Dzięki temu usługa wie, na których urządzeniach obowiązuje Twoje Premium, i sprawdza to raz dziennie. Jeśli masz konto, dochodzi Twój adres e-mail, a przy zakupie potwierdzenie ze sklepu (Google Play, Amazon Appstore lub App Store) – nigdy Twoje dane płatnicze.
Na stronie {0} wpisz adres MAC i klucz urządzenia, a następnie zapisz tam playlistę. To urządzenie zaloguje się wtedy samo.
Na stronie {0} wpisz adres MAC i klucz urządzenia, a następnie zapisz tam dostęp Xtream, playlistę M3U lub portal Stalker – to urządzenie pobierze je samo.
Wpisz adres portalu.
Portal nie zna tego adresu MAC. Poproś dostawcę o jego aktywację.
Adres MAC ma postać 00:1A:79:12:34:56.
Adres MAC aktywowany przez Twojego dostawcę. Domyślnie ustawiony jest identyfikator tego urządzenia: {0}
Adres portalu zaczyna się od http:// lub https://.
Klucz urządzenia
Wolisz wpisać dane na komputerze lub telefonie?
Adres MAC
Wygeneruj nowy klucz
Playlista przez stronę internetową
Adres portalu
Portal Stalker
Pod tym adresem nie odpowiada żaden portal Stalker.
Logowanie otworzy się w przeglądarce. Potem wróć do aplikacji – zaloguje się sama.
Zaloguj się przez {0}
Kod z karty podarunkowej lub od resellera: rok Premium. Z kontem obowiązuje na wszystkich urządzeniach konta.
Kod ma format ZPF-XXXX-XXXX-XXXX.
Zrealizowano. Premium jest odblokowane na rok.
Zrealizuj
Kod licencyjny
Zrealizuj kod licencyjny
Wpisz dane dostępu
Adres playlisty
Warunki korzystania
Konto Zappfix
Zappfix to odtwarzacz – kanały i treści pochodzą od Twojego dostawcy.
Subskrypcje odnawiają się automatycznie, jeśli nie zostaną anulowane co najmniej 24 godziny przed końcem bieżącego okresu w ustawieniach konta Apple. Płatność pobierana jest z konta Apple.
Wstrzymano. Przesunięcie czasu jest częścią Premium — 
Premium jest aktywne na tym urządzeniu.
Nie znaleziono jeszcze zakupu. Czy na stronie użyłeś tego samego adresu e-mail co tutaj?
Brak połączenia z usługą licencji. Spróbuj ponownie później.
Kup Premium na {0} – z tym samym adresem e-mail co tutaj. 
Następnie wybierz „Sprawdź zakup”: Premium zadziała od razu na tym komputerze i na wszystkich urządzeniach Twojego konta.
Najpierw zaloguj się powyżej.
Premium na {0}
Sprawdź zakup""".trimIndent()
}
