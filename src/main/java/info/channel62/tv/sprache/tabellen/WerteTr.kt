/*
 * Supplies the app's Turkish texts as one newline-separated table built from two compile-time
 * string constants, T0 and T1, which daten() joins with a single newline. The first four lines are
 * short and long weekday names (seven each, Monday first) and short and long month names (twelve
 * each), with entries inside those lines split by '|'. Every later line is one text. Some texts
 * are only fragments that carry leading or trailing spaces, and some contain numbered placeholders
 * such as {0} and {1}. The object holds nothing but these constants, so daten() has no state to
 * depend on and may be called any number of times.
 */
package info.channel62.tv.sprache.tabellen

/**
 * Türkische Texte der App als zeilenweise Tabelle; die ersten vier Zeilen sind
 * Wochentags- und Monatsnamen (kurz und lang, mit `|` getrennt).
 */
@Suppress("ktlint:standard:max-line-length")
internal object WerteTr {
    /**
     * The first table part: the weekday and month lines, then single texts, each closed by its own
     * "\n" except the last, which daten() closes. Whitespace belongs to the text, so "  ·  geri
     * izleme" and "  ·  geri izleme " are two different lines. Some entries repeat, such as
     * "Otomatik", so the line count is not the count of distinct texts. A line can never hold a
     * raw line break. "Eğlence\\nen üst düzeyde." therefore keeps a literal backslash followed by
     * n in the text, not a newline.
     */
    private const val T0 = ("Pzt|Sal|Çar|Per|Cum|Cmt|Paz\n" +
        "Pazartesi|Salı|Çarşamba|Perşembe|Cuma|Cumartesi|Pazar\n" +
        "Oca|Şub|Mar|Nis|May|Haz|Tem|Ağu|Eyl|Eki|Kas|Ara\n" +
        "Ocak|Şubat|Mart|Nisan|Mayıs|Haziran|Temmuz|Ağustos|Eylül|Ekim|Kasım|Aralık\n" +
        "  ·  geri izleme\n" +
        "  ·  geri izleme \n" +
        "  ·  arşiv {0} gün\n" +
        "  ·  paketiniz\n" +
        "  ·  bu cihaz\n" +
        "  ·  yerleşik\n" +
        "  ·  hesapta\n" +
        "  ·  yalnızca bu cihaz\n" +
        "  ·  lisans yeri yok\n" +
        "  ·  son görülme {0}\n" +
        " %). Hoparlörü olan ancak kumandası olmayan monitörler için. \n" +
        " ({0} üzerinde)\n" +
        " (şu anda yayında)\n" +
        " Bu cihazda izni operatör ayarladı.\n" +
        " Ses de yoksa Fire TV Stick'i kısa süreliğine fişten çekmek yardımcı olur.\n" +
        " Ardından uygulamada tekrar “Şimdi güncelle” seçeneğini seçin.\n" +
        " İzin verildi.\n" +
        " MB bu cihazda.\n" +
        " Mbit/s\n" +
        " dk\n" +
        " dk geri\n" +
        " Yeniledikten sonra “Tekrar kontrol et” yeterlidir.\n" +
        " Hesabınızdaki kaynaklar tüm cihazlarda geçerlidir.\n" +
        " kanal\n" +
        " kanal)\n" +
        " Şu anda etkin – ardından giriş ekranı görünür.\n" +
        " sa \n" +
        " sa geri\n" +
        " gün\n" +
        ".\n" +
        " haneli).\n" +
        " · \n" +
        " gizli\n" +
        " – \n" +
        " bir kategoriyi gizler veya gösterir  ·  \n" +
        " bu süre için\n" +
        " sn · en fazla \n" +
        " sunucudan gerçekte ne kadar hızlı indiriyor. \n" +
        " kanal daha\n" +
        " daha.\n" +
        " · Sonuçlara in\n" +
        " · bitiş \n" +
        " eski kayıt daha.\n" +
        " – Kanallar ve içerik → Kaynaklar altından yönetin\n" +
        "(e-posta yok)\n" +
        "+ Daha yüksek\n" +
        "1 cihaz\n" +
        "1 gün\n" +
        "10 sn ileri\n" +
        "10 sn geri\n" +
        "2 görüntü\n" +
        "4 görüntü\n" +
        ": gerçekten geri yüklensin mi?\n" +
        "; bu cihaz şu anda hesaptaki bir kaynağı kullanıyor.\n" +
        "İptal\n" +
        "Süresi doldu\n" +
        "Çıkış yap\n" +
        "Aboneliği yönet\n" +
        "Abonelikler otomatik olarak yenilenir ve istediğiniz zaman mağazadan iptal edilebilir. Paket değişikliği mağaza tarafından orantılı olarak hesaplanır.\n" +
        "Oynat\n" +
        "çökme kaydı. Parola gönderilmez. Destek ekibi size geri dönecektir.\n" +
        "XMLTV dosya adresi\n" +
        "Etkin\n" +
        "Etkin. Şu anda eşitleniyor.\n" +
        "Etkin. Değişiklikler otomatik gönderimi bekliyor.\n" +
        "Etkin. Değişiklikler hâlâ bekliyor; uygulama otomatik olarak yeniden dener.\n" +
        "Etkin. Değişiklikler otomatik olarak kaydedilir.\n" +
        "Etkin kaynağı hesaba kaydet\n" +
        "Listeyi hemen yeniler. Aksi halde uygulama düzenli olarak kendisi kontrol eder.\n" +
        "Güncellendi ({0}): {1} kanal, {2} film, {3} dizi.\n" +
        "Geçerli: ön yükleme süresi en fazla \n" +
        "Şu anda: kapalı.\n" +
        "Şu anda: açık, ancak henüz varsayılan olarak onaylanmadı — \n" +
        "Mevcut PIN'i girin — fabrika ayarı 1111'dir.\n" +
        "Mevcut PIN'i girin.\n" +
        "Mevcut PIN yanlış.\n" +
        "Arnavutça\n" +
        "Tüm \n" +
        "Tüm filmler\n" +
        "Tüm türler\n" +
        "Tüm kategoriler\n" +
        "Tüm kanallar\n" +
        "Tüm kanalları sırala\n" +
        "Tüm diziler\n" +
        "Tümünü göster\n" +
        "Ana ekran olarak kullan\n" +
        "Telefonda reddedildi.\n" +
        "Giriş bilgilerini telefonunuza girin. Giriş PDF'inizdeki QR koduyla hiçbir şey yazmanız gerekmez.\n" +
        "Telefonunuzda e-posta adresinizle giriş yapın ve cihazı onaylayın.\n" +
        "En yüksek puanlılar\n" +
        "En çok LAN kablosu yardımcı olur. Aksi halde: yönlendiriciye yaklaşın veya 5 GHz Wi-Fi'ye geçin.\n" +
        "Amazon Appstore\n" +
        "Açık\n" +
        "sağlayıcıya bildirir. Tam olarak nelerin gönderildiği ayarlarda şurada listelenir: \n" +
        "Android\n" +
        "Android TV\n" +
        "Android sürümü\n" +
        "Duraklatıldı. Bu kanalda zaman kaydırma yok — \n" +
        "{0} olarak giriş yapıldı.\n" +
        "Giriş yap\n" +
        "Giriş yapın ve izlemeye devam edin — burada veya rahatça telefonunuzla.\n" +
        "Giriş yapın ve izlemeye devam edin — burada kumandayla veya rahatça telefonunuzla.\n" +
        "Giriş, cihazlar, Premium\n" +
        "Giriş yapıldı. Bu cihaz şu anda giriş bilgilerini güvenli şekilde saklayamıyor. Lütfen bir sonraki başlatmada yeniden giriş yapın.\n" +
        "Giriş başarısız. Lütfen giriş bilgilerini kontrol edin.\n" +
        "Telefondan gelen bilgilerle giriş başarısız oldu: \n" +
        "ile giriş yapın — kullanıcı adınızı ve parolanızı hazır bulundurun. \n" +
        "Giriş kontrol ediliyor — 20 sn içinde yeniden denenecek\n" +
        "{0} tarafından mesaj\n" +
        "Görüntüle, yenile, gizli kanallar\n" +
        "Başlatmak için dokunun · Oynatıcıda: sola veya sağa çift dokunmak 10 saniye atlar\n" +
        "Dokun: geç\n" +
        "Dokun: geç  ·  Uzun bas: kanal menüsü\n" +
        "Dokun: geç  ·  Uzun bas: geri izlemeli kanal menüsü\n" +
        "Yanıt süresi\n" +
        "Göster\n" +
        "Uygulama\n" +
        "App Store\n" +
        "Apple TV\n" +
        "Arapça\n" +
        "Mimari\n" +
        "Geri izleme\n" +
        "Arşiv – yakın zamanda yayınlananlar\n" +
        "Fire TV'de kumandanın ses düğmeleri sabit olarak \n" +
        "Fire TV'de bu ayarı Fire OS yönetir.\n" +
        "Google/Android TV çubuklarında ses düğmeleri bunu doğrudan ayarlar.\n" +
        "Bu cihazda mağaza yok. Premium'u bir telefon, tablet veya TV'deki {0} uygulamasından satın alın \n" +
        "Bu cihazda ayarlanmış bir kaynak yok.\n" +
        "Kapalı\n" +
        "Favorilerden kaldır\n" +
        "Geri izlemeden oynat\n" +
        "Kapalı, altyazıları göstermez. Boyut ve stil “Okunabilirlik ve görüntü” altındadır.\n" +
        "“İzlemeye devam et” listesinden kaldır\n" +
        "“Son izlenenler” listesinden kaldır\n" +
        "Doldur\n" +
        "Gizli kanallar  ·  \n" +
        "Gizli kanallar (\n" +
        "Gizli kanalları ayarlarda “Kanallar” altından geri yükleyin.\n" +
        "Seçili\n" +
        "Otomatik\n" +
        "Otomatik doğru seçimdir. Donanım veya yazılımı yalnızca görüntüde hata varsa deneyin.\n" +
        "Otomatik\n" +
        "Otomatik, akışın ilk sıraladığını alır.\n" +
        "Otomatik güncellemelere izin ver\n" +
        "Otomatik eşitleme\n" +
        "Şeritler\n" +
        "Şeritler parlak bir görüntüde en kolay okunur.\n" +
        "Çık\n" +
        "başlangıcından kısa süre önce ve çalışmıyorsa yeniden açılır açılmaz uyarır \n" +
        "Canlı TV'de ön yükleme süresini sağlayıcı sınırlar; \n" +
        "Oynatma yeniden arabelleğe alıyor veya takılıyorsa artırın; kanal geçişi o zaman daha uzun sürer.\n" +
        "Cihaz açılınca başlat\n" +
        "Program başlamadan önce bildirim\n" +
        "Kullanıcı adı\n" +
        "Kullanıcı değişimi\n" +
        "Açıklama yükleniyor …\n" +
        "Oyuncular:  \n" +
        "Oyuncular:  {0}\n" +
        "Oyuncular: {0}\n" +
        "Onaylandı – bu cihazda giriş yapıldı.\n" +
        "Tercih edilen ses parçası\n" +
        "Görüntü\n" +
        "Görüntüyü duraklat\n" +
        "Devam etmek için görüntüye dokunun\n" +
        "Görüntü ve ses dondu. Kanal değiştirmek genellikle yardımcı olur — aksi halde stick'i veya TV'yi kısa süreliğine fişten çekin.\n" +
        "Sayfa yukarı/aşağı kanal değiştirir · tıklamak kapatır\n" +
        "En boy oranı\n" +
        "Kare hızını eşleştir\n" +
        "Lütfen kullanıcı adını ve parolayı girin.\n" +
        "Lütfen e-postadaki kodu girin.\n" +
        "Lütfen internet bağlantınızı kontrol edin ve birazdan tekrar deneyin.\n" +
        "Lütfen oynatma listesi adresini (M3U) girin.\n" +
        "Lütfen geçerli bir e-posta adresi girin.\n" +
        "Lütfen yeni bir PIN girin.\n" +
        "Lütfen başkasına vermeyin — abonelik tek bir cihaz içindir.\n" +
        "Lütfen tekrar deneyin veya kanal değiştirin.\n" +
        "Lütfen daha sonra tekrar deneyin veya kanal değiştirin.\n" +
        "Boşnakça\n" +
        "Bulgarca\n" +
        "Çince\n" +
        "Kod\n" +
        "Kodun süresi doldu\n" +
        "Kod iste\n" +
        "{0} adresine gönderilen e-postadaki kodu girin.\n" +
        "Kod gönder\n" +
        "Kod alınıyor …\n" +
        "Bunun için hâlâ “Diğer uygulamaların üzerinde göster” izni gerekiyor — \n" +
        "Sıradaki\n" +
        "Sıradaki  \n" +
        "Teşekkürler — destek ekibi bilgilendirildi.\n" +
        "Aboneliğin süresi doldu\n" +
        "Cihaz değişikliği kabul etmedi — lütfen tekrar deneyin.\n" +
        "Hesap silindi.\n" +
        "Yayın akışı şu anda yüklenemedi.\n" +
        "Dosya okunamıyor — lütfen yeniden yedekleyin.\n" +
        "dosya okunamıyor\n" +
        "Dosya yedeği\n" +
        "veritabanı\n" +
        "Gizlilik\n" +
        "Kesintisiz yayın\n" +
        "Sabit saatleri olmayan kesintisiz yayın\n" +
        "Yaklaşık on saniye sürer ve bu sırada bir \n" +
        "TV'niz.\n" +
        "Oynatma listeniz.\n" +
        "Desteğe bildir\n" +
        "Sağlayıcıda bir kesinti var. {0} bağlantı kuramıyor.\n" +
        "Sağlayıcı şu anda bu kanal için programsız bir yer tutucu görüntü gönderiyor. \n" +
        "Kodun süresi doldu.\n" +
        "Hizmet şu anda aksıyor (sunucu hatası {0}). Lütfen birkaç dakika sonra tekrar deneyin — sorun giriş bilgilerinizde değil.\n" +
        "TV kendiliğinden giriş yapar.\n" +
        "Cihaz depolama alanı sorun çıkarıyor ({0}). Lütfen cihazdaki boş alanı kontrol edin.\n" +
        "Bu bildirim kendiliğinden kaybolur.\n" +
        "Satın alma kabul edildi ancak lisans henüz etkin değil. Lütfen daha sonra “Satın alımları geri yükle” seçeneğini seçin.\n" +
        "Bu cihazda şu anda satın alma yapılamıyor.\n" +
        "Mağaza satın almayı kaydetti ancak lisans hizmetine ulaşılamadı. Uygulama makbuzu yeniden gönderecek – aksi halde “Satın alımları geri yükle” seçeneğini kullanın.\n" +
        "Lisans hizmeti bir hata bildiriyor.\n" +
        "Sunucu beklendiği gibi yanıt vermiyor ({0}).\n" +
        "Sunucuya ulaşılamıyor.\n" +
        "Uyku zamanlayıcısı oynatmayı bir dakika içinde sonlandıracak.\n" +
        "Almanca\n" +
        "Tanılama verilerini desteğe gönder\n" +
        "Tanılama verilerini gönder\n" +
        "Tanılama verileri gönderilsin mi?\n" +
        "Adres bir oynatma listesi değil, bir web sayfası döndürüyor.\n" +
        "Adres bir M3U oynatma listesi döndürmüyor.\n" +
        "Sunucunun yanıtı anlaşılamadı.\n" +
        "Uygulama oynatmayı sonlandırır; bilgisayarı kapatmaz. \n" +
        "Uygulama bu cihazı (model, sistem, uygulama sürümü) {0} lisans hizmetine kaydeder. \n" +
        "“Ekranı kilitle” izni yalnızca zamanlayıcıdan veya dizinin sonundan sonra kapatmak için kullanılır.\n" +
        "Ses düğmeleri uygulamadaki sesi kontrol eder (şu anda \n" +
        "Ses düğmeleri her zamanki gibi TV'yi veya ses çubuğunu kontrol eder. \n" +
        "Lisans doğrulanamadı. Lütfen yeniden giriş yapın.\n" +
        "PIN en az {0} haneli olmalıdır.\n" +
        "PIN en fazla {0} haneli olabilir.\n" +
        "Oynatma listesi hiç girdi içermiyor.\n" +
        "Oynatma listesi adresi eksik.\n" +
        "Oynatma listesi adresi http:// veya https:// ile başlamalıdır.\n" +
        "Kaynak hiç program içermiyor; önceki veriler korunuyor.\n" +
        "Kaynak bu cihazdan VE hesabınızdan kaldırılır – diğer cihazlar da onu kaybeder. \n" +
        "Kaynak bu cihazdan kaldırılır. \n" +
        "Sıralama hemen kaydedilir ve diğer ayarlarınızla birlikte eşitlenir.\n" +
        "Yedek uygulanmadı.\n" +
        "Sağlayıcıya yeniden bağlanılıyor. Bir saniye …\n" +
        "Yeniden giriş yapana kadar Premium bu cihazda artık geçerli olmayacak. \n" +
        "Premium'un çevrimiçi onaylanması gerekiyor – lütfen internet bağlantınızı kontrol edin.\n" +
        "Oynatma takıldı. Lütfen yeniden başlatın.\n" +
        "Oynatma sona eriyor.\n" +
        "Oynatma sona erer. Kumandanın Ana Sayfa düğmesiyle \n" +
        "Oynatma sona erdi.\n" +
        "Tekrar eşleşmiyor — lütfen yeni PIN'i yeniden girin.\n" +
        "Telefondan gönderilen giriş bilgileri yanlış. Lütfen telefonda kontrol edin ve yeni kodla tekrar gönderin.\n" +
        "Bu arşiv programı\n" +
        "Hesap bu tür girişi henüz saklayamıyor.\n" +
        "Bu bölüm\n" +
        "Bu kaynak için aynı anda izin verilen: {0} – şu anda {1}. Bu kutucuk için başka bir kaynak seçin.\n" +
        "Bu kaynak bu cihazda eksik (parola yok). Lütfen yeniden giriş yapın.\n" +
        "Bu kaynak bu cihazda eksik.\n" +
        "Bu kaynak eksik (parola yok).\n" +
        "Bu yedek giriş bilgileri içeriyor veya bunları değiştiriyor. Lütfen mevcut hesap parolasını girin.\n" +
        "Bu TV bu tür girişi henüz tanımıyor. Lütfen TV'de giriş yapın.\n" +
        "Bu film\n" +
        "Bu film kopya korumalı ve bu cihazda gösterilemiyor. Ses çalmaya devam ediyor.\n" +
        "Bu kanal\n" +
        "Bu kanal oynatmayı sürekli sonlandırıyor. \n" +
        "Bu kanal sürekli takılıyor. Lütfen tekrar deneyin veya kanal değiştirin.\n" +
        "Bu giriş kabul edilmedi\n" +
        "Bu giriş farklı bir adrese yönlendiriyor. Lütfen TV'de giriş yapın.\n" +
        "Bu cihaz\n" +
        "Bu cihaz hesaptan çıkış yapmış durumda.\n" +
        "Bu cihaz bu filmin görüntüsünü gösteremiyor – çözünürlük veya kare hızı çok yüksek. Ses çalmaya devam ediyor.\n" +
        "Bu cihaz bu filmin görüntü biçimini (örneğin Dolby Vision) gösteremiyor. Ses çalmaya devam ediyor.\n" +
        "Bu cihaz kendiliğinden giriş yapar.\n" +
        "Bu cihazın hesaptan çıkışı yapıldı.\n" +
        "Dolby ses\n" +
        "Doğrudan aktarım\n" +
        "Doğrudan aktarım, Dolby Digital'i değiştirmeden TV'ye veya alıcıya gönderir.\n" +
        "Aktarım hızı\n" +
        "E-posta\n" +
        "E-posta adresi\n" +
        "Kendi PIN'iniz ayarlandı — engellenen içerik ve “Yardım ve iletişim” altında parolanın gösterilmesi için geçerlidir. \n" +
        "Kendi kaynaklarını kaldır\n" +
        "Kendi XMLTV dosyalarınız, sağlayıcının boşluk bıraktığı yerlerde yayın akışını tamamlar.\n" +
        "Kilit açma iki saat sürer ve uygulamadan çıktığınızda sona erer.\n" +
        "Hizmet yerine bir koruma sayfası yanıt veriyor ({0}). Lütfen birkaç dakika sonra tekrar deneyin — sorun giriş bilgilerinizde değil.\n" +
        "Yeniden izlemek için bir program seçin. \n" +
        "Bir saniye\n" +
        "Bir saniye …\n" +
        "Ayarlar\n" +
        "Ayarlar, favoriler ve sıralamalar uygulandı (tarih: \n" +
        "Kalıcı olarak sil\n" +
        "İngilizce\n" +
        "Eğlence\\nen üst düzeyde.\n" +
        "Kaldır\n" +
        "Başladığında hatırlat\n" +
        "Hatırlatıcı\n" +
        "Hatırlatıcıyı kaldır\n" +
        "Hatırlatıcılar\n" +
        "Hatırlatıcılar ve izlemeye devam et\n" +
        "“Bilinmeyen uygulamaları yükle” izni — ardından güncellemeler \n" +
        "Tekrar kontrol et\n" +
        "Tekrar dene\n" +
        "Gelişmiş\n" +
        "Gelişmiş oynatma\n" +
        "Yalnızca yayın akışı verisi olan programlar gösterilir — \n" +
        "Yalnızca yayın akışı verisi olan programlar gösterilir.\n" +
        "Yanlış PIN.\n" +
        "Yanlış hesap parolası.\n" +
        "sürüm geri gelir.\n" +
        "Favoriler\n" +
        "Favorileri sırala\n" +
        "Favorileri sırala …\n" +
        "Favoriler, geçmiş ve ayarlar daha sonra sunucudan gelir \n" +
        "Bu kaynağın favorileri, geçmişi ve yayın akışı kaynakları kaybolur.\n" +
        "hata kaydı ve uygulamanın son olayları — kullanıcı adınız \n" +
        "TV\n" +
        "TV'ye bağlıdır ve yönlendirilemez — bunun yerine burada ayarlayın. \n" +
        "Bitti\n" +
        "Film\n" +
        "Filmler\n" +
        "Filmler ve diziler\n" +
        "Filmleri ve dizileri göster\n" +
        "Filmler yükleniyor …\n" +
        "Filmler: izlemeye devam et\n" +
        "Film kategorilerini sırala\n" +
        "Film kategorileri: görünürlük\n" +
        "Fire TV\n" +
        "Bölüm\n" +
        "Bölüm \n" +
        "Bölüm {0}\n" +
        "Bölümler\n" +
        "Bölümler yüklenemedi.\n" +
        "Bölümler yükleniyor …\n" +
        "Uygulamayla ilgili sorularınız mı var? Yardım sayfası en sık sorulanları yanıtlar – aksi halde {0} adresine yazın. Sağlayıcı ve adres bilgileri “Hesap” → “Yasal” altındaki yasal bildirimde yer alır.\n" +
        "Uygulamayla ilgili sorularınız mı var? İletişim ve sağlayıcı bilgileri “Hesap” → “Yasal” altındaki künyede yer alır.\n" +
        "Fransızca\n" +
        "Ücretsiz\n" +
        "Ücretsiz: bir kaynak, yayın akışıyla canlı TV, bu cihazda favoriler ve geçmiş. \n" +
        "Kilidi aç\n" +
        "Kullanıcı değişimi için yedek\n" +
        "Sağlayıcı şu anda bu dizi için hiç bölüm listelemiyor.\n" +
        "Bu kanal için akış adresi yok.\n" +
        "Bu kanal için geçmiş program bilinmiyor.\n" +
        "Bu mağaza hesabı için satın alma bulunamadı.\n" +
        "İkinci bir cihaz veya yeni bir kurulum için. \n" +
        "Kumandası olmayan bir monitör için “Uygulama” seçeneğini seçin.\n" +
        "Sarı\n" +
        "Canlı TV, filmler ve diziler için aynı şekilde uygulanır.\n" +
        "Kaydedildi\n" +
        "Kaydedildi ✓\n" +
        "Yayın akışından kaydedilen programlar. Uygulama sizi programın \n" +
        "Şu anda kullanılamıyor – internet bağlantınızı kontrol edin\n" +
        "Şu anda kullanılamıyor – internet bağlantınızı kontrol edin.\n" +
        "Cihaz\n" +
        "Cihaz ve başlatma\n" +
        "Cihazın çıkışı yapıldı.\n" +
        "Cihazın kapatılmasına izin ver\n" +
        "Kapatma: izni geri al\n" +
        "cihaz, ölçümler ve (varsa) son \n" +
        "Bu hesaptaki cihazlar\n" +
        "Cihazlar yükleniyor …\n" +
        "Cihaz depolama alanı dolu\n" +
        "Gönderdiklerimiz: uygulama sürümü, cihaz bilgileri, ölçümler, son \n" +
        "Gönderdiklerimiz: uygulama sürümü, cihaz bilgileri, ölçümler, son hata kaydı ve uygulamanın son olayları – kullanıcı adınız ve son oynatılan başlıklar dahil. Parola ve PIN gönderilmez.\n" +
        "Gönderdiklerimiz: uygulama sürümü, cihaz bilgileri, ölçümler, son hata kaydı ve uygulamanın son olayları — kullanıcı adınız ve son oynatılan başlıklar dahil. Parola ve PIN gönderilmez.\n" +
        "Gönderildi — destek ekibi size geri dönecektir.\n" +
        "Kaydedildiği yer: \n" +
        "Engellenen içerik\n" +
        "Engellenen içeriğin kilidini aç (\n" +
        "Engellenen kanallar yalnızca PIN girildikten sonra görünür.\n" +
        "Dün\n" +
        "Metin altyazıları için geçerlidir; görüntüye gömülü altyazılar olduğu gibi kalır.\n" +
        "Mevcut oynatmaya uygulanır\n" +
        "Hemen uygulanır, yeniden başlatma gerekmez. “Sistem” cihaz dilini izler.\n" +
        "Birazdan başlıyor\n" +
        "Eşzamanlı akışlar: {0} / {1}\n" +
        "Google Play\n" +
        "Yunanca\n" +
        "Büyük\n" +
        "İyi — Full HD için yeterli.\n" +
        "kredi\n" +
        "HLS\n" +
        "Donanım\n" +
        "Bugün\n" +
        "Buradan çıkış yap\n" +
        "Burada henüz bir şey yok\n" +
        "Yardım\n" +
        "Yardım ve iletişim\n" +
        "Hintçe\n" +
        "Ekle\n" +
        "Yukarı/Aşağı: taşı  ·  Sol/Sağ: başa / sona  ·  OK: bırak\n" +
        "Sağlayıcınız aynı anda yalnızca bir bağlantıya izin veriyor. Çoklu görünüm, birden fazla bağlantıya izin veren bir girişle veya ikinci bir kaynakla çalışır (Ayarlar → Kanallar ve içerik → Kaynaklar).\n" +
        "Hesabınızda {1} cihaz için {0} var – bu cihaz sınırın dışında kalıyor. Başka bir cihazın çıkışını yapın veya paketi değiştirin.\n" +
        "Hesabınızda {0} var, ancak bu cihaz {1} sınırını aşıyor. \n" +
        "Hesabınız ve satın alımlarınız korunur.\n" +
        "Aboneliğiniz\n" +
        "Aboneliğiniz aynı anda bir cihaza izin verir.\n" +
        "Girişiniz aynı anda {0} bağlantıya izin veriyor — oynatma zaten başka bir internet bağlantısında çalışıyor. Orada durdurun ve yaklaşık 20 saniye sonra tekrar deneyin.\n" +
        "Aboneliğinizin süresi doldu\n" +
        "Girişiniz etkin değil ({0}). \n" +
        "Girişiniz şu anda başka bir internet bağlantısında kullanılıyor (örneğin mobil veri kullanan bir telefon, ikinci bir ev veya bir VPN). Oradaki oynatmayı durdurun — yaklaşık 20 saniye sonra burada devam eder.\n" +
        "Sağlayıcı şu anda girişinizi kabul etmiyor. Lütfen Ayarlar → “Yardım ve iletişim” altından hâlâ geçerli olup olmadığını kontrol edin.\n" +
        "e-posta adresiniz\n" +
        "Paketiniz: {0} ({1}). \n" +
        "Kategorinin tamamına ızgarada göz atın\n" +
        "Künye\n" +
        "Uygulamada kod çöz\n" +
        "Uygulamada kod çözme, yeniden arabelleğe alma sırasında cızırtı ve gürültüyü önler. \n" +
        "Tüm favorileri kanal listesinde görün\n" +
        "TV'nin internet bağlantısını kontrol edin.\n" +
        "İtalyanca\n" +
        "Yıl\n" +
        "Yıl \n" +
        "Japonca\n" +
        "Şimdi\n" +
        "Şimdi çıkış yap\n" +
        "Şimdi oynat\n" +
        "Şimdi güncelle\n" +
        "Şimdi kapat\n" +
        "Şimdi izin ver\n" +
        "Şimdi yeniden yükle\n" +
        "Şimdi kanala geç\n" +
        "Şimdi: {0}  ({1}–{2})\n" +
        "Ebeveyn denetimini kilitle\n" +
        "Ebeveyn PIN'ini değiştir\n" +
        "Ana ekranda kutucuk mu eksik? Fire OS 8'de kutucuk, \n" +
        "Kutucuğu temizle\n" +
        "Kutucuk {0}\n" +
        "Bazı cihazlarda daha akıcı çalışabilir. Görüntü siyahsa veya ses yoksa kapatın.\n" +
        "Kategoriyi gizle\n" +
        "Kategoriyi yeniden göster\n" +
        "Kategorileri sırala\n" +
        "Kategoriler: görünürlük\n" +
        "Kategori ızgarası\n" +
        "Kategori ızgarası solda kategorileri, sağda seçilen kategorinin tamamını gösterir.\n" +
        "Görüntü yok\n" +
        "Kod yok\n" +
        "Bu numarada kanal yok\n" +
        "Kayıtlı hesap parolası yok — lütfen kayıtlı bir girişle yeniden giriş yapın.\n" +
        "Hatırlatıcı ayarlanmadı. Hatırlatıcılar yayın akışında oluşturulur.\n" +
        "Hatırlatıcı ayarlanmadı. Yayın akışında yaklaşan bir programda OK tuşuna basın.\n" +
        "Hatırlatıcı ayarlanmadı. Yayın akışında yaklaşan bir programa tıklayın.\n" +
        "Bu kategoride film yok.\n" +
        "Cihaz yok.\n" +
        "Program bilgisi yok\n" +
        "Program bilgisi bulunmuyor\n" +
        "Bu saat için program bilgisi yok\n" +
        "Bu kategoride kanal yok\n" +
        "Bu kategoride kanal yok.\n" +
        "Bu kategoride kanal yok.  ·  \n" +
        "Bu kaynakta kanal yok.\n" +
        "Bu kategoride dizi yok.\n" +
        "Ses veya altyazı parçası yok\n" +
        "Lisans hizmetine bağlantı yok. Lütfen internet bağlantınızı kontrol edin.\n" +
        "Bağlantı yok. Lütfen internet bağlantısını kontrol edin.\n" +
        "Bağlantı yok. Lütfen ağı kontrol edin veya tekrar deneyin.\n" +
        "Premium yok.\n" +
        "Kayıtlı giriş bilgisi yok — lütfen “Kullanıcı değişimi için” seçeneğini kullanın.\n" +
        "Geçerli bir adres değil: \n" +
        "Hiçbiri mevcut değil.\n" +
        "Ebeveyn denetimi\n" +
        "Küçük\n" +
        "Tıkla: geç\n" +
        "Tıkla: geç  ·  Sağ tık: kanal menüsü\n" +
        "Tıkla: geç  ·  Sağ tık: kanal menüsü  ·  Sol: kategoriler\n" +
        "Tıkla: geç  ·  Sağ tık: geri izlemeli kanal menüsü  ·  Sol: kategoriler\n" +
        "Devam etmek için tıklayın veya boşluk tuşuna basın\n" +
        "Başlatmak için tıklayın · Oynatıcıda: ok tuşları 10 saniye atlar · Esc önce kontrolleri açar\n" +
        "Sınırda — HD takılabilir.\n" +
        "Takıldı mı? Bize tanılama verilerini gönderin — uygulama sürümü, \n" +
        "Tam\n" +
        "Tam yedek\n" +
        "Tamamen uygulandı (tarih: \n" +
        "Hesap\n" +
        "Hesap ve yedek\n" +
        "Hesap kalıcı olarak silindi: e-posta adresi, cihazlar ve eşitleme. Makbuzlar muhasebe için anonimleştirilerek saklanır.\n" +
        "Hesabı sil\n" +
        "Hesap gerçekten silinsin mi?\n" +
        "Eşleştirmeyi durdur\n" +
        "Hırvatça\n" +
        "müşteri alanı\n" +
        "Kürtçe\n" +
        "Satın alımlar kontrol edildi.\n" +
        "Satın alımları geri yükle\n" +
        "CANLI TV  ·  DİZİLER  ·  FİLMLER\n" +
        "İndirme iptal edildi. İstediğiniz zaman yeniden başlatabilirsiniz.\n" +
        "Ses düzeyi\n" +
        "Ses düzeyi \n" +
        "Son izlenen başlıkların listesini temizler. Favoriler, \n" +
        "Okunabilirlik ve görüntü\n" +
        "Son uygulama hatası (destek için)\n" +
        "Son başarılı eşitleme: \n" +
        "Soldan başka bir kategoriye tıklayın\n" +
        "Soldan başka bir kategoriye dokunun\n" +
        "Zaman çizelgesinde Sol/Sağ sarar (basılı tutun: daha hızlı) · OK: duraklat/oynat · \n" +
        "Sol: başka bir kategori seçin\n" +
        "Canlı izle\n" +
        "Canlı TV\n" +
        "Canlı TV: son izlenenler\n" +
        "Bitiş: \n" +
        "Şimdi yayında\n" +
        "Bugün sona eriyor\n" +
        "Sil\n" +
        "M3U oynatma listesi\n" +
        "TELEFONUNUZLA GİRİŞ YAPIN\n" +
        "TELEFONUNUZLA EŞLEŞTİRİN\n" +
        "Menüleri, kanal listesini ve yayın akışını büyütür.")

    /**
     * The second table part follows the same rules as T0 and also ends without a trailing newline.
     * The lone "\n" entry yields an empty line. The entry ending in "\\n\n" ends in a literal
     * backslash and n, and only the final newline separates it from the next line. Repeats such as
     * "Kaydet", "Geri" and "Çık" each still take their own line. On the JVM each constant becomes
     * a class-file string limited to 65535 bytes of modified UTF-8, and letters such as ş, ğ and ı
     * take two bytes each, so each part must stay within that limit on its own.
     */
    private const val T1 = ("Canlı TV'de bir kanalı favori olarak işaretleyin veya \n" +
        "Canlı TV'de bir kanalı favori olarak işaretleyin veya bir film ya da dizi başlatın. Her ikisi de burada görünecektir.\n" +
        "Kitaplık yükleniyor …\n" +
        "Birden fazla kaynak\n" +
        "Birden fazla kaynak bir Premium özelliğidir.\n" +
        "Art arda birkaç başlık başarısız oluyor — bu, \n" +
        "Listem\n" +
        "Yukarıdan başka bir cihazın çıkışını yapın – veya daha büyük bir pakete geçin.\n" +
        "Aynı hesapla başka cihazlarda da giriş yapın.\n" +
        "Rapor gönderilemedi. Lütfen daha sonra tekrar deneyin.\n" +
        "Kaydet\n" +
        "İzleme listesi\n" +
        "izleme listesi ve ayarlar etkilenmez.\n" +
        "En az iki karakter girin.\n" +
        "Hız ölçümü: \n" +
        "E-posta ile giriş yap\n" +
        "Telefonunuzla eşleştirin\n" +
        "Her satırın yanındaki oklarla taşıyın: en üste, yukarı, aşağı, en alta.\n" +
        "Giriş yaptığınızda uygulama, cihaz ve abonelik durumunu \n" +
        "{0} hesabınızla giriş yapın\n" +
        "Orta\n" +
        "Model\n" +
        "Ay \n" +
        "Yarın\n" +
        "Yarın · \n" +
        "Çoklu görünüm\n" +
        "Giriş yaptıktan sonra son başarılı eşitlemeyi burada görürsünüz.\n" +
        "Güncellemeleri denetle\n" +
        "Ad\n" +
        "Kitaplıkta yeni\n" +
        "Bu sürümdeki yenilikler\n" +
        "Yeni PIN girin (\n" +
        "Emin olmak için yeni PIN'i tekrarlayın.\n" +
        "Yeni sürüm \n" +
        "Yeni kod göster\n" +
        "Yeni kod gönder\n" +
        "Etkin değil. Kayıtlı bir girişle giriş yapın, ardından uygulama önemli verileri otomatik olarak kaydeder.\n" +
        "Etkin değil. Giriş yapılmış bir {0} hesabı ve Premium ile uygulama favorileri, izlemeye devam et listesini ve ayarları cihazlarınız arasında eşitler – her kaynak için ayrı ayrı.\n" +
        "Giriş yapılmadı. Bir hesapla Premium'unuz paketinizdeki tüm cihazlarda geçerli olur – bir kez abone olun, her yerde kullanın.\n" +
        "Seçili değil\n" +
        "Hiçbir şey bulunamadı.\n" +
        "Felemenkçe\n" +
        "Hâlâ orada mısınız?\n" +
        "Bu cihazda henüz başarılı bir eşitleme yok.\n" +
        "Henüz önceki kanal yok\n" +
        "Henüz favori yok. Bir kanala uzun basın.\n" +
        "Henüz kayıtlı kaynak yok. Xtream girişiniz veya M3U oynatma listenizle giriş yapın – uygulama bunu hatırlar.\n" +
        "Hesabınızda henüz kaynak yok. Kanallar ve içerik → Kaynaklar altından bu cihazın kaynağını hesaba kaydedebilirsiniz – ardından tüm cihazlarınız kanal listesini kendiliğinden alır.\n" +
        "Henüz yedek yok.\n" +
        "{0} gün daha geçerli\n" +
        "Normal\n" +
        "No. \n" +
        "Yalnızca rakamlara izin verilir.\n" +
        "Bunu yalnızca tek tek kanallar donuyor, takılıyor veya çok yavaş başlıyorsa değiştirin.\n" +
        "Sonraki bölüm\n" +
        "Sonraki bölüm {0} sn içinde\n" +
        "Sonraki kanal\n" +
        "Sonraki otomatik deneme {0} sn içinde\n" +
        "Girmek için OK tuşuna basın\n" +
        "Devam etmek için OK veya Oynat\n" +
        "OK hemen geçer\n" +
        "OK başlatır · Oynatıcıda sol/sağ 10 saniye · Geri önce kontrolleri açar\n" +
        "OK: öğeyi tut  ·  Yukarı/Aşağı: odak  ·  Geri: bitti\n" +
        "OK: kanal seç\n" +
        "OK: kanal seç / tam ekran  ·  Geri: çık\n" +
        "OK: geç\n" +
        "OK: geç  ·  OK basılı tut: kanal menüsü\n" +
        "OK: geç  ·  OK basılı tut: kanal menüsü  ·  Sol: kategoriler\n" +
        "OK: geç  ·  OK basılı tut: geri izlemeli kanal menüsü  ·  Sol: kategoriler\n" +
        "Bunun işe yarayıp yaramadığı cihaza bağlıdır — en güvenilir yol aşağıdaki \n" +
        "Yanıt verilmezse cihaz uyku moduna geçer.\n" +
        "Yanıt verilmezse oynatma sona erer ve uygulama kapanır.\n" +
        "Cihaz izni olmadan uygulama oynatmayı sonlandırır. Fire TV ardından kendi bekleme süresinin sonunda uyku moduna geçer.\n" +
        "Açık kaynak bileşenler\n" +
        "İsteğe bağlı: {0} hesabınızla giriş yapın – kaynaklar ve cihazlar tek yerde, her yerde aynı ayarlar.\n" +
        "Orijinal\n" +
        "Orijinal, görüntüyü bozmadan gösterir. Doldur kenarları kırpar, \n" +
        "PIN değiştirildi. Bundan sonra engellenen içerik için geçerlidir.\n" +
        "PIN güvenli şekilde saklanamadı. Lütfen tekrar deneyin.\n" +
        "PIN ve engellenen içerik\n" +
        "Parola\n" +
        "Parolayı göster\n" +
        "Parolayı göstermek ve tam yedekler için hesap parolası gerekir, \n" +
        "Parolayı gizle\n" +
        "Duraklat\n" +
        "Farsça\n" +
        "Ok tuşları seçer · OK onaylar · Geri kapatır\n" +
        "Yer \n" +
        "Programsız yer tutucu görüntü\n" +
        "Oynatma listesi ve giriş bilgileri, hesabınıza kaydedene kadar cihazda kalır. Daha fazlası: Ayarlar → Hesap → Yasal.\n" +
        "Oynatma listesi adresi (M3U)\n" +
        "Oynatma listesi adresinizi, Xtream girişinizi veya Stalker portalınızı girin – bilgiler sağlayıcınızdan gelir.\n" +
        "Oynatma listesi girişi\n" +
        "Lehçe\n" +
        "Portekizce\n" +
        "Fiyatlar mağazadan gelir. Hiçbiri gösterilmiyorsa ürünler orada henüz yayında değildir.\n" +
        "Premium\n" +
        "Premium Family\n" +
        "Premium Family+\n" +
        "Premium'un kilidini açın: birden fazla kaynak, çoklu görünüm, cihazlar arası eşitleme.\n" +
        "Premium; filmlerin ve dizilerin, geri izlemenin, hatırlatıcıların, birden fazla kaynağın ve daha fazla cihazın kilidini açar – hesabınızdaki tüm cihazlarda.\n" +
        "Yayın akışı\n" +
        "Yayın akışı yükleniyor …\n" +
        "Yayın akışı kaynakları\n" +
        "Program kaynakları yükleniyor …\n" +
        "Arabellek, kod çözücü, yayın akışı kaynakları\n" +
        "Arabellek boyutu\n" +
        "QR kullanılamıyor\n" +
        "Telefonla giriş için QR kodu\n" +
        "Telefonla eşleştirme için QR kodu\n" +
        "Kaynak kaldırıldı.\n" +
        "Kaynak ekle\n" +
        "Kaynak hesaba eklendi – diğer cihazlarınız bir sonraki başlatmada onu alacak.\n" +
        "Kaynağa ulaşılamıyor: \n" +
        "Kaynaklar\n" +
        "Hesabınızdaki kaynaklar\n" +
        "Kaynaklar yükleniyor …\n" +
        "Yasal\n" +
        "Sağ: bu kanalın programları.\n" +
        "Yönetmen:  \n" +
        "Yönetmen:  {0}\n" +
        "Yönetmen: {0}\n" +
        "Sağlayıcı sıralaması\n" +
        "Sıralama ve görünürlük bu bölüm için geçerlidir ve diğer ayarlarınızla birlikte kaydedilir.\n" +
        "Uyku: \n" +
        "Rumence\n" +
        "Rusça\n" +
        "NASIL ÇALIŞIR\n" +
        "Telefonunuzla bir kod tarayın — böylece bize doğrudan yazabilirsiniz.\n" +
        "Kapat\n" +
        "Yazı tipi, altyazılar, en boy oranı\n" +
        "Yazı boyutu\n" +
        "Çok büyük\n" +
        "Çok iyi — 4K için yeterli.\n" +
        "saniye sürer. Bir sorun olursa önceki \n" +
        "Gönderim başarısız. Lütfen daha sonra tekrar deneyin.\n" +
        "Kanallar\n" +
        "Kanallar ve içerik\n" +
        "Geçmek için bir kanala tıklayın · Esc kapatır\n" +
        "Geçmek için bir kanala dokunun\n" +
        "Kanalı gizle\n" +
        "Kutucuk {0} için kanal\n" +
        "Kanalları sırala\n" +
        "Kanalları sırala …\n" +
        "Kanalı engelle\n" +
        "Kanallar yükleniyor\n" +
        "Kanal {0}\n" +
        "Kanalları, filmleri ve dizileri yeniden yükle\n" +
        "Kanal listesi\n" +
        "Kanal listesine ulaşılamıyor — {0} sn içinde yeniden denenecek\n" +
        "Kanal listesi yükleniyor …\n" +
        "Kanal numarası \n" +
        "Programlar\n" +
        "Sırpça\n" +
        "Diziler\n" +
        "Diziler yükleniyor …\n" +
        "Diziler: izlemeye devam et\n" +
        "Dizi kategorilerini sırala\n" +
        "Dizi kategorileri: görünürlük\n" +
        "sunucu bildiriyor: \n" +
        "sunucuya ulaşılamıyor\n" +
        "Sunucuya ulaşılamıyor — {0} sn içinde yeniden denenecek\n" +
        "Sunucu adresi\n" +
        "Güvenli depolama şu anda bu cihazda kullanılamıyor. \n" +
        "Güvenlik\n" +
        "Yedekle\n" +
        "Yedek\n" +
        "Yedekleme başarısız — yazılabilir depolama alanı bulunamadı.\n" +
        "Yedek silindi.\n" +
        "Yedek güvenli şekilde uygulanamadı. Lütfen tekrar deneyin.\n" +
        "Yedek silinemedi.\n" +
        "Yedeği geri yükle\n" +
        "Görünürlüğü yönet …\n" +
        "Uyku (\n" +
        "Uyku zamanlayıcısı\n" +
        "Uyku zamanlayıcısı doldu\n" +
        "Uyku zamanlayıcısı kapalı\n" +
        "Uyku zamanlayıcısı ve kapatma\n" +
        "Uyku zamanlayıcısı, otomatik başlatma, ana ekran\n" +
        "Uyku zamanlayıcısı: {0} dakika\n" +
        "Yazılım\n" +
        "Bu kanal için yazılım kod çözücü\n" +
        "Yazılım kod çözücü: açık (görüntü hataları için)\n" +
        "Sıralama ölçütü\n" +
        "Sırala …\n" +
        "Sıralama: OK tutar, yukarı/aşağı taşır, sol/sağ başa veya sona atlar. \n" +
        "İspanyolca\n" +
        "Kaydet\n" +
        "Kaydet ve çık\n" +
        "Engeli kaldır\n" +
        "Uygulama dili\n" +
        "Ses parçası dili ve altyazılar\n" +
        "Dil ve ses düzeyi\n" +
        "Parça \n" +
        "Parçaları seç\n" +
        "Daha sonra\n" +
        "Sezon \n" +
        "Sezon {0}\n" +
        "Sezon {0}, bölüm {1}\n" +
        "Sezonlar\n" +
        "Sezonlar ve bölümler\n" +
        "Varsayılan\n" +
        "Varsayılan 1111 — yalnızca engellenen içerik için. Değiştirmek için 1111 yeterlidir. \n" +
        "Durum: \n" +
        "TV'yi kanala uyacak şekilde ayarlar; geçiş sırasında görüntü kısa süre kararabilir.\n" +
        "Seçilen süreden sonra oynatmayı durdurur.\n" +
        "Seçilen süreden sonra oynatmayı durdurur; izin verilirse cihazı kapatır.\n" +
        "Akış biçimi\n" +
        "akış bağlantısını meşgul eder — bu sırada diğer cihazlarda hiçbir şey oynatmayın \n" +
        "Uzat\n" +
        "Uzat, görüntüyü bozarak tam ekrana yayar.\n" +
        "Sessiz\n" +
        "cihazınızda değil, sağlayıcıda bir soruna benziyor.\n" +
        "Arama terimi\n" +
        "Ara\n" +
        "Aranıyor …\n" +
        "Filmlerde, dizilerde, kanallarda ve önümüzdeki iki günün yayın akışında arar.\n" +
        "Destek\n" +
        "Destek, tanılama, güncellemeler\n" +
        "Sistem\n" +
        "Sistem sürümü\n" +
        "SES\n" +
        "TS\n" +
        "Hız (\n" +
        "Zamanlayıcı kapalı\n" +
        "Dokun\n" +
        "Ses\n" +
        "Ses ve altyazılar\n" +
        "Ses doğrudan aktarımında (Dolby/DTS) etkisi yoktur.\n" +
        "Ses: \n" +
        "Ses kod çözücü\n" +
        "Ses parçası\n" +
        "Fragman\n" +
        "Çekçe\n" +
        "Tünelli oynatma\n" +
        "Türkçe\n" +
        "USB dosya yedeği\n" +
        "Ukraynaca\n" +
        "Kanal değiştir\n" +
        "Beklenmeyen sunucu yanıtı — lütfen daha sonra tekrar deneyin.\n" +
        "Beklenmeyen hata (\n" +
        "Macarca\n" +
        "Geçersiz sunucu adresi\n" +
        "Altyazılar\n" +
        "Altyazılar kapalı\n" +
        "Altyazı boyutu\n" +
        "Altyazı dili\n" +
        "Altyazı stili\n" +
        "Güncelleme yüklenmiyor mu (“yükleme izni yok”)? \n" +
        "Bu sürüm uygulama içinden güncellenmez: yeni \n" +
        "Bağlantıyı kontrol et\n" +
        "Bağlandı, ancak akış ölçülemedi.\n" +
        "Bağlantıyı test et\n" +
        "Yeniden bağlanılıyor …\n" +
        "Bağlantı hatası (HTTP {0}).\n" +
        "Kullanılabilir\n" +
        "Çık\n" +
        "Geçmiş\n" +
        "Anladım\n" +
        "Video kod çözücü\n" +
        "Teşekkürler! Premium artık etkin.\n" +
        "Baştan\n" +
        "Baştan izle (geri izleme)\n" +
        "Bu cihazda çıkış yap\n" +
        "Bu cihazda çıkış yapılsın mı?\n" +
        "Önceki kanal\n" +
        "Telefon bekleniyor …\n" +
        "Telefon bekleniyor … ({0} dk kaldı)\n" +
        "Geç\n" +
        "Devam\n" +
        "Şuradan devam: \n" +
        "{0} konumundan devam et\n" +
        "İzlemeye devam et\n" +
        "Hâlâ izliyor musunuz?\n" +
        "Parolanız elinizde değilse: “Ebeveyn denetimi” altında kendi PIN'inizi ayarlayın — ardından bu PIN yeterlidir.\n" +
        "Cayma hakkı\n" +
        "Yeniden göster\n" +
        "Oynatmadan çıkılsın mı?\n" +
        "Windows PC\n" +
        "E-posta adresinize bir onay kodu gönderdik.\n" +
        "{0} adresine bir kod gönderdik. Kod on dakika geçerlidir.\n" +
        "Size e-postayla bir onay kodu göndereceğiz. Bu kodla hesap kalıcı olarak \n" +
        "E-posta adresinize altı haneli bir kod göndereceğiz. Henüz hesap yoksa bu sırada oluşturulur.\n" +
        "Güncelleniyor …\n" +
        "Yükleniyor …\n" +
        "Yükleniyor …  \n" +
        "Bildiriliyor …\n" +
        "Ölçülüyor …\n" +
        "Gönderiliyor …\n" +
        "Bir kanal veya film sunduğu anda seçilir. \n" +
        "Gerçekten çıkış yapılsın mı?\n" +
        "Tümü gerçekten kaldırılsın mı?\n" +
        "Gerçekten kaldırılsın mı?\n" +
        "Bir öğe seçin – QR kodu metni telefonunuzda açar.\n" +
        "Xtream\n" +
        "Xtream girişi\n" +
        "Sarmak için zaman çizelgesini sürükleyin · sola veya sağa çift dokunma: 10 saniye\n" +
        "Sarmak için zaman çizelgesini sürükleyin · ok tuşları: 10 saniye · boşluk: duraklat/oynat\n" +
        "Zaman ızgarası\n" +
        "Rakamlar veya OK\n" +
        "Favorilere ekle\n" +
        "Filmlere git\n" +
        "Çok yavaş — takılmalar kaçınılmaz.\n" +
        "Çok fazla başarısız deneme — lütfen {0} saniye bekleyin.\n" +
        "Erişim reddedildi. Lütfen giriş bilgilerini kontrol edin.\n" +
        "Sağlayıcıdan çıkış yap\n" +
        "Abonelik etkin\n" +
        "Girişinizi yapın ve izlemeye devam edin — sağlayıcınızın Xtream girişi, M3U oynatma listesi veya Stalker portalı.\n" +
        "Girişiniz kontrol ediliyor …\n" +
        "Giriş uygulanıyor\n" +
        "Giriş bilgileri\n" +
        "Giriş bilgileri alındı\n" +
        "Giriş bilgileri alındı – giriş yapılıyor …\n" +
        "Giriş bilgilerini değiştir\n" +
        "Erişim reddedildi ({0}). Lütfen giriş bilgilerini kontrol edin.\n" +
        "Son izlenenler\n" +
        "Göstermek için mevcut hesap parolasını girin. Varsayılan PIN 1111 yalnızca ebeveyn denetimi içindir.\n" +
        "Göstermek için mevcut hesap parolasını girin. Varsayılan PIN 1111 yalnızca ebeveyn denetimi içindir. \n" +
        "Göstermek için ebeveyn PIN'ini girin.\n" +
        "Girmek için tıklayın\n" +
        "Girmek için dokunun\n" +
        "Kilidi açmak için PIN'i girin (fabrika ayarı 1111).\n" +
        "Kilidi açmak için PIN'i girin.\n" +
        "Kilidi açmak için PIN'i girin. Kilit açma iki saat sürer.\n" +
        "Parolayı, PIN'i ve müşteri verilerini korumak için ebeveyn PIN'ini girin.\n" +
        "Kanala (canlı)\n" +
        "Kanala geç\n" +
        "Yenilemek için Telegram kodunu tarayın.\n" +
        "Onay için {0} adresine bir kod gönderdik. Bu kodla \n" +
        "Kitaplığa\n" +
        "Yenilemek için oynatma listenizin sağlayıcısıyla iletişime geçin.\n" +
        "Geri\n" +
        "Geri\n" +
        "Geri, oynatmadan çıkmak isteyip istemediğinizi sorar\n" +
        "Geri kapatır · Yukarı ve Aşağı kanal değiştirir\n" +
        "Yeniden giriş yapmadan kaynaklarınız arasında geçiş yapın. Favoriler, geçmiş ve yayın akışı kaynakları her kaynağa ayrı olarak aittir.\n" +
        "süresi doldu\n" +
        "etkin\n" +
        "bu cihazda\n" +
        "geri izlemeden\n" +
        "devam ettiğinizde canlı yayından sürer.\n" +
        "onaylayın; aksi halde Ana Sayfa düğmesiyle ana ekranı seçin.\\n\n" +
        "en fazla {0} cihaz\n" +
        "Ayarlar → Uygulamalar altından erişilebilir kalır. Çözüm: Fire TV'yi yeniden başlatın \n" +
        "kanal\n" +
        "seviye esas olarak filmleri, bölümleri ve geri izlemeyi etkiler.\n" +
        "indirilen dosyayı çalıştırın.\n" +
        "bu TV\n" +
        "bu bilgisayar\n" +
        "bir bağlantı\n" +
        "biri açık\n" +
        "kendi yüklediğiniz uygulamaların bir güncellemesinden sonra kaybolur (Amazon hatası). Uygulama \n" +
        "bir film ya da dizi başlatın. Her ikisi de burada görünür.\n" +
        "bir kanal\n" +
        "silinir – Premium bundan sonra hiçbir cihazda etkin olmaz.\n" +
        "geri izlemede\n" +
        "kalan: \n" +
        "yükleyin. Önemli: Android kaldırma sırasında şunu da siler: \n" +
        "yanıt yok\n" +
        "bağlantı yok\n" +
        "kısa süreliğine kapanır ve kendiliğinden yeniden başlar — bu birkaç \n" +
        "çalışıyor\n" +
        "tüm kategoriler değil\n" +
        "ölçülemiyor\n" +
        "\n" +
        "{0} dk kaldı\n" +
        "yalnızca cihaz kod çözücüleri\n" +
        "başlangıç: \n" +
        "bunlar sağlayıcıdan ve yayın akışı kaynaklarından gelir.\n" +
        "1111 geçerli olduğu sürece; kendi PIN'inizle bu PIN yeterlidir.\n" +
        "saat \n" +
        "bilinmiyor\n" +
        "ve son oynatılan başlıklar dahil. Parola ve PIN gönderilmez.\n" +
        "ve burada aynı hesapla giriş yapın – böylece burada da geçerli olur.\n" +
        "uygulamadan da çıkarsınız.\n" +
        "güvenilir şekilde çalışmaya devam eder.\n" +
        "başka adım olmadan çalışır, yalnızca sistem onayı kalır.\n" +
        "kontrol ediliyor …\n" +
        "gerçekten silinsin mi?\n" +
        "— yeniden giriş yaptığınızda.\n" +
        "{0} ({1}) {2} tarihine kadar abone – {3} üzerinden.\n" +
        "{0} ({1}) – {2} üzerinden tek seferlik satın alma.\n" +
        "{0} bağlantı\n" +
        "{0} kapatılsın mı?\n" +
        "{0} bir Premium özelliğidir. Hesabınızda Premium var, ancak bu cihaz için lisans yeri kalmadı – başka bir cihazın çıkışını yapın veya Premium Family'ye geçin.\n" +
        "{0} bir Premium özelliğidir. Premium; filmlerin, dizilerin, geri izlemenin, hatırlatıcıların ve birden fazla kaynağın kilidini açar.\n" +
        "{0} tanesi açık\n" +
        "{0} hesabı\n" +
        "Metni tarayıcıda açar.\n" +
        "TV açıldıktan sonra uygulamayı kendiliğinden açar. \n" +
        "Uygula\n" +
        "Genel bakış\n" +
        "Genel bakış, solda “Genel bakış” öğesini, sağda ise İzlemeye devam et, Top 10 ve Yeni gibi birkaç satırı gösterir.\n" +
        "Genel bakış · satırlar\n" +
        "Aktar, geri yükle, çıkış yap\n" +
        "Aktar, geri yükle, sağlayıcıdan çıkış yap\n" +
        "– Daha kısık\n" +
        "— program sürdüğü sürece.\n" +
        "“Ana ekran olarak kullan” seçeneğidir.\n" +
        "“Açık” bunun ayarını açar.\n" +
        "“Yardım ve iletişim” → “Gizlilik”.\n" +
        "… ve \n" +
        "↑↓ metni oku\n" +
        "− Daha kısık\n" +
        "⏮ ⏭ kanal değiştir · kapatmak için bir kez dokunun\n" +
        " sn · başlatma gecikmesi \n" +
        "Tümünü göster ({0})\n" +
        "{0} öğesini listeye geri getirmek için dokunun.\n" +
        "Yaklaşık on saniye sürer ve bu sırada bir akış bağlantısını meşgul eder — bu süre boyunca diğer cihazlarda hiçbir şey oynatmayın.\n" +
        "{0} tarihine kadar geçerli, \n" +
        "{0} öğesini listeye geri getirmek için tıklayın.\n" +
        "Yeni bir PIN girin ({0}–{1} haneli).\n" +
        "{0} öğesini listeye geri getirmek için OK tuşuna basın.\n" +
        "Konum {0} / {1}  ·  {2} öğe\n" +
        "Bir şey oynatılırken {0} ekranı açık tutar.\n" +
        "Şu anda: {0} varsayılan ana ekran. Bu nedenle “Çık” kullanılamaz; kapatmak için güç düğmesini kullanın.\n" +
        "Ana Sayfa düğmesi aracılığıyla {0} uygulamasını ana ekran olarak seçin.\n" +
        "sürümü {0} üzerinden alın ve \n" +
        "web sitesi\n" +
        "Güncelleme sırasında {0} yeni sürümü indirir, \n" +
        "{0} dk\n" +
        "{0} sa\n" +
        "{0} sa {1} dk\n" +
        "1 gün {0} sa\n" +
        "{0} gün {1} sa\n" +
        "{0} gün\n" +
        "{0} kaldı\n" +
        "{0} içinde\n" +
        "Dokun: {0}  ·  Uzun bas: ayrıntılar\n" +
        "Tıkla: {0}  ·  Sağ tık: ayrıntılar  ·  Page Up/Page Down: sayfa\n" +
        "OK: {0}  ·  OK basılı tut: ayrıntılar  ·  Geri sar/İleri sar: sayfa\n" +
        "Hatırlatıcılar ({0})\n" +
        "geç\n" +
        "Koşullar\n" +
        "Şunlar cihazda kalır: oynatma listesi adresiniz, sağlayıcınızın giriş bilgileri, PIN'iniz, favorileriniz, geçmişiniz ve ne izlediğiniz. Yalnızca bir kaynağı hesabınıza kaydederseniz (burada veya müşteri alanında) lisans hizmeti onu saklar – parolalar şifrelenmiş olarak – böylece diğer cihazlarınız hiçbir şey yazmadan onu alır. Premium ile uygulama ayrıca favorileri, sıralamaları ve ayarları hesabınız üzerinden eşitler. Her ikisini de istediğiniz zaman silebilirsiniz.\n" +
        "Bu uygulamada reklam, izleme pikseli veya üçüncü taraf analiz hizmeti yoktur. Gizlilik politikasının tamamını Ayarlar → Hesap → Yasal altında bulabilirsiniz.\n" +
        "{0} bu cihazı lisans hizmetine kaydeder: ilk açılışta rastgele oluşturulan bir kurulum kimliği, cihaz modeli, sistem adı ve uygulama sürümü. Böylece hizmet Premium'unuzun hangi cihazlarda geçerli olduğunu bilir ve bunu günde bir kez kontrol eder. Hesap kullanıyorsanız e-posta adresiniz, satın alma yaptıysanız mağaza makbuzu (Google Play, Amazon Appstore veya App Store) eklenir – ödeme bilgileriniz asla.\n" +
        "{0} üzerinde MAC adresini ve cihaz anahtarını girin ve oynatma listesini orada ekleyin. Bu cihaz ardından kendiliğinden giriş yapar.\n" +
        "{0} üzerinde MAC adresini ve cihaz anahtarını girin ve Xtream girişinizi, M3U oynatma listenizi veya Stalker portalınızı orada ekleyin – bu cihaz onu kendiliğinden alır.\n" +
        "Lütfen portal adresini girin.\n" +
        "Portal bu MAC adresini tanımıyor. Lütfen sağlayıcınızdan etkinleştirmesini isteyin.\n" +
        "MAC adresi 00:1A:79:12:34:56 biçimindedir.\n" +
        "Sağlayıcınızın etkinleştirdiği MAC adresi. Varsayılan değer bu cihazın kimliğidir: {0}\n" +
        "Portal adresi http:// veya https:// ile başlar.\n" +
        "Cihaz anahtarı\n" +
        "Bir PC'de veya telefonda girmeyi mi tercih edersiniz?\n" +
        "MAC adresi\n" +
        "Yeni anahtar oluştur\n" +
        "Web sitesi üzerinden oynatma listesi\n" +
        "Portal adresi\n" +
        "Stalker portalı\n" +
        "Bu adreste yanıt veren bir Stalker portalı yok.\n" +
        "Giriş tarayıcınızda açılır. Ardından uygulamaya dönün – giriş otomatik olarak yapılır.\n" +
        "{0} ile giriş yap\n" +
        "Hediye kartından veya bayiden alınan kod: bir yıllık Premium. Hesap kullanıyorsanız hesaptaki tüm cihazlarda geçerlidir.\n" +
        "Kod ZPF-XXXX-XXXX-XXXX biçimindedir.\n" +
        "Kullanıldı. Premium bir yıl boyunca açık.\n" +
        "Kullan\n" +
        "Lisans kodu\n" +
        "Lisans kodunu kullan\n" +
        "Giriş bilgilerinizi girin\n" +
        "Oynatma listesi adresi\n" +
        "Kullanım Koşulları\n" +
        "Zappfix hesabı\n" +
        "Zappfix bir oynatıcıdır – kanallar ve içerik sağlayıcınızdan gelir.\n" +
        "Abonelikler, mevcut dönemin bitiminden en az 24 saat önce Apple Hesabı ayarlarınızdan iptal edilmedikçe otomatik olarak yenilenir. Ödeme Apple Hesabınızdan tahsil edilir.\n" +
        "Duraklatıldı. Zaman kaydırma bir Premium özelliğidir — \n" +
        "Premium bu cihazda etkin.\n" +
        "Henüz satın alma bulunamadı. Web sitesinde buradakiyle aynı e-posta adresini mi kullandınız?\n" +
        "Lisans hizmetine ulaşılamıyor. Lütfen daha sonra tekrar deneyin.\n" +
        "Premium'u {0} üzerinden satın alın – buradakiyle aynı e-posta adresiyle. \n" +
        "Ardından “Satın almayı kontrol et” seçeneğini seçin: Premium hemen bu PC'de ve hesabınızdaki tüm cihazlarda geçerli olur.\n" +
        "Önce yukarıda giriş yapın.\n" +
        "{0} üzerinden Premium\n" +
        "Satın almayı kontrol et")

    /** Jede Konstante endet ohne Zeilenumbruch; das "\n" dazwischen schließt ihre letzte Zeile. */
    fun daten(): String {
        // The middle "\n" is needed because T0 ends with "…yayın akışını büyütür." with no newline
        // and T1 begins with "Canlı TV'de bir kanalı …". Without it, those two texts would merge
        // into one line, and the result would have one line fewer than the two parts together.
        // With it, the line count is exactly T0's lines plus T1's lines. The result has no final
        // newline, so the last line is "Satın almayı kontrol et".
        return T0 + "\n" + T1
    }
}
