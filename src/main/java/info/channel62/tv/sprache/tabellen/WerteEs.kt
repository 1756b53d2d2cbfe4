/*
 * Holds the Spanish text table as three private compile-time string constants and exposes it only
 * through daten(), which joins them in a fixed order into one newline-separated string. Each
 * constant is built from string literals, one per text. Every literal ends in "\n" except the last
 * one of each constant, so the break between constants is supplied by the join rather than by the
 * data. No state is kept and nothing has to be called first. Any caller reads the whole table
 * through daten().
 */
package info.channel62.tv.sprache.tabellen

// Spanische Werte, ein Eintrag pro Zeile. Platzhalter im Format {0}, {1}, …
object WerteEs {
    /**
     * First block of texts. It begins with four calendar lines in which "|" separates names inside
     * a single line: weekday abbreviations and full weekday names (seven each), then month
     * abbreviations and full month names (twelve each). After those come single texts. Many are
     * fragments with leading or trailing spaces, such as " min atrás" or "Hasta las ", and that
     * whitespace is part of the value, so it must not be trimmed. Some lines differ only by a
     * trailing space, for example "  ·  catch-up" and "  ·  catch-up ". Changing one of them
     * changes a distinct entry. The whole concatenation must stay within the JVM limit of 65535
     * encoded bytes for one string constant.
     */
    private const val spanishTextsOne = "lun.|mar.|mié.|jue.|vie.|sáb.|dom.\n" +
        "lunes|martes|miércoles|jueves|viernes|sábado|domingo\n" +
        "ene.|feb.|mar.|abr.|may.|jun.|jul.|ago.|sept.|oct.|nov.|dic.\n" +
        "enero|febrero|marzo|abril|mayo|junio|julio|agosto|septiembre|octubre|noviembre|diciembre\n" +
        "  ·  catch-up\n" +
        "  ·  catch-up \n" +
        "  ·  catch-up de {0} días\n" +
        "  ·  tu plan\n" +
        "  ·  este dispositivo\n" +
        "  ·  integrado\n" +
        "  ·  en la cuenta\n" +
        "  ·  solo este dispositivo\n" +
        "  ·  sin plaza de licencia\n" +
        "  ·  último acceso {0}\n" +
        " %). Para monitores con altavoces, pero sin control remoto. Con \n" +
        " (el {0})\n" +
        " (en emisión)\n" +
        " En este dispositivo, el permiso lo configuró el operador.\n" +
        " Si tampoco hay sonido, desconecta brevemente el Fire TV Stick de la corriente.\n" +
        " Después, vuelve a elegir “Actualizar ahora” en la app.\n" +
        " Permiso concedido.\n" +
        " MB en este dispositivo.\n" +
        " Mbit/s\n" +
        " min\n" +
        " min atrás\n" +
        " Después de renovar, basta con “Volver a comprobar”.\n" +
        " Las fuentes de la cuenta se aplican en todos los dispositivos.\n" +
        " canales\n" +
        " canales)\n" +
        " Está activa ahora – después aparecerá la pantalla de inicio de sesión.\n" +
        " h \n" +
        " h atrás\n" +
        " días\n" +
        ".\n" +
        " dígitos).\n" +
        " en \n" +
        " ocultos\n" +
        " hasta \n" +
        " oculta o muestra una categoría  ·  \n" +
        " para este horario\n" +
        " s · como máximo \n" +
        " descarga realmente del servidor. \n" +
        " canales más\n" +
        " más.\n" +
        " · Abajo: resultados\n" +
        " · hasta las \n" +
        " más antiguas.\n" +
        " – gestiónalas en Canales y contenido → Fuentes\n" +
        "(sin correo)\n" +
        "+ Subir\n" +
        "1 dispositivo\n" +
        "1 día\n" +
        "Adelantar 10 s\n" +
        "Retroceder 10 s\n" +
        "2 imágenes\n" +
        "4 imágenes\n" +
        ": ¿seguro que quieres restaurar?\n" +
        "; este dispositivo usa ahora una fuente de la cuenta.\n" +
        "Cancelar\n" +
        "Vencido\n" +
        "Cerrar sesión\n" +
        "Administrar suscripción\n" +
        "Las suscripciones se renuevan automáticamente y puedes cancelarlas en la tienda en cualquier momento. Al cambiar de plan, la tienda calcula la diferencia.\n" +
        "Reproducir\n" +
        "registro de fallos. Sin contraseña. El soporte te contactará.\n" +
        "Dirección del archivo XMLTV\n" +
        "Activo\n" +
        "Activo. Sincronizando ahora.\n" +
        "Activo. Los cambios esperan el envío automático.\n" +
        "Activo. Hay cambios pendientes; la app lo volverá a intentar automáticamente.\n" +
        "Activo. Los cambios se guardan automáticamente.\n" +
        "Guardar la fuente activa en la cuenta\n" +
        "Actualiza la lista al instante. Si no, la app la revisa periódicamente por su cuenta.\n" +
        "Actualizado a las {0}: {1} canales, {2} películas, {3} series.\n" +
        "Actual: precarga hasta \n" +
        "Actualmente: desactivado.\n" +
        "Actualmente: activado, pero aún no confirmado como predeterminado — \n" +
        "Ingresa el PIN actual — de fábrica es 1111.\n" +
        "Ingresa el PIN actual.\n" +
        "PIN actual incorrecto.\n" +
        "Albanés\n" +
        "Todos \n" +
        "Todas las películas\n" +
        "Todos los géneros\n" +
        "Todas las categorías\n" +
        "Todos los canales\n" +
        "Ordenar todos los canales\n" +
        "Todas las series\n" +
        "Mostrar todos\n" +
        "Usar como pantalla de inicio\n" +
        "Rechazado en el teléfono.\n" +
        "Ingresa los datos de acceso en tu teléfono. Con el código QR del PDF con tus datos de acceso, no tienes que escribir nada.\n" +
        "Inicia sesión en tu teléfono con tu correo electrónico y confirma el dispositivo.\n" +
        "Mejor valorados\n" +
        "Lo que más ayuda es un cable LAN. Si no: acércate al router o cambia a la red Wi-Fi de 5 GHz.\n" +
        "Amazon Appstore\n" +
        "Activado\n" +
        "proveedor. Los detalles están en Configuración, en \n" +
        "Android\n" +
        "Android TV\n" +
        "Versión de Android\n" +
        "En pausa. Este canal no admite timeshift — \n" +
        "Sesión iniciada como {0}.\n" +
        "Iniciar sesión\n" +
        "Inicia sesión y sigue viendo — ingresa los datos aquí o, más cómodo, con tu teléfono.\n" +
        "Inicia sesión y sigue viendo — aquí con el control remoto o, más cómodo, con tu teléfono.\n" +
        "Inicio de sesión, dispositivos, Premium\n" +
        "Sesión iniciada. Este dispositivo no puede guardar los datos de acceso de forma segura en este momento. Vuelve a iniciar sesión la próxima vez que abras la app.\n" +
        "Error al iniciar sesión. Revisa los datos de acceso.\n" +
        "No se pudo iniciar sesión con los datos de acceso del teléfono: \n" +
        "también el inicio de sesión — ten a mano el usuario y la contraseña. \n" +
        "Comprobando el acceso — nuevo intento en 20 s\n" +
        "Mensaje de {0}\n" +
        "Vista, actualizar, canales ocultos\n" +
        "Toca para empezar · En el reproductor: doble toque a la izquierda o a la derecha salta 10 segundos\n" +
        "Tocar: cambiar\n" +
        "Tocar: cambiar  ·  Mantener presionado: menú del canal\n" +
        "Tocar: cambiar  ·  Mantener presionado: menú del canal con catch-up\n" +
        "Tiempo de respuesta\n" +
        "Mostrar\n" +
        "App\n" +
        "App Store\n" +
        "Apple TV\n" +
        "Árabe\n" +
        "Arquitectura\n" +
        "Catch-up\n" +
        "Catch-up – lo que se emitió recientemente\n" +
        "En Fire TV, los botones de volumen del control remoto están reservados para el \n" +
        "En Fire TV, este ajuste lo gestiona Fire OS.\n" +
        "En los sticks de Google/Android TV, los botones de volumen lo ajustan directamente.\n" +
        "En este dispositivo no hay tienda. Contrata Premium en la app de {0} en un teléfono, tablet o televisor \n" +
        "No hay ninguna fuente configurada en este dispositivo.\n" +
        "Desactivado\n" +
        "Quitar de favoritos\n" +
        "Reproducir desde catch-up\n" +
        "Desactivado oculta los subtítulos. El tamaño y el estilo están en “Legibilidad e imagen”.\n" +
        "Quitar de “Seguir viendo”\n" +
        "Quitar de “Vistos recientemente”\n" +
        "Rellenar\n" +
        "Canales ocultos  ·  \n" +
        "Canales ocultos (\n" +
        "Recupera los canales ocultos en Configuración, en “Canales”.\n" +
        "Seleccionado\n" +
        "Auto\n" +
        "Auto es lo correcto. Prueba hardware o software solo si la imagen tiene fallos.\n" +
        "Automático\n" +
        "Automático toma lo que el stream indica primero.\n" +
        "Permitir actualizaciones automáticas\n" +
        "Sincronización automática\n" +
        "Barra\n" +
        "La barra es lo más legible con una imagen clara.\n" +
        "Salir\n" +
        "inicio y, si no estaba abierta, en cuanto vuelvas a abrirla \n" +
        "En TV en directo, el proveedor limita la precarga; \n" +
        "Súbelo si la reproducción se recarga o se corta; cambiar de canal tardará más.\n" +
        "Iniciar al encender\n" +
        "Notificación antes de que empiece un programa\n" +
        "Nombre de usuario\n" +
        "Cambio de usuario\n" +
        "Cargando descripción …\n" +
        "Reparto:  \n" +
        "Reparto:  {0}\n" +
        "Reparto: {0}\n" +
        "Confirmado – este dispositivo ya inició sesión.\n" +
        "Pista de audio preferida\n" +
        "Imagen\n" +
        "Pausar imagen\n" +
        "Toca la imagen para continuar\n" +
        "La imagen y el sonido se congelaron. Normalmente ayuda cambiar de canal — si no, desconecta brevemente el stick o el televisor de la corriente.\n" +
        "Pág. arriba/abajo cambian de canal · Clic cierra\n" +
        "Formato de imagen\n" +
        "Ajustar frecuencia de fotogramas\n" +
        "Completa el nombre de usuario y la contraseña.\n" +
        "Ingresa el código del correo.\n" +
        "Revisa tu conexión a internet y vuelve a intentarlo en un momento.\n" +
        "Ingresa la dirección de la playlist (M3U).\n" +
        "Ingresa un correo electrónico válido.\n" +
        "Ingresa un PIN nuevo.\n" +
        "No lo compartas — el acceso es para un solo dispositivo.\n" +
        "Vuelve a intentarlo o cambia de canal.\n" +
        "Vuelve a intentarlo más tarde o cambia de canal.\n" +
        "Bosnio\n" +
        "Búlgaro\n" +
        "Chino\n" +
        "Código\n" +
        "Código vencido\n" +
        "Solicitar código\n" +
        "Ingresa el código del correo enviado a {0}.\n" +
        "Enviar código\n" +
        "Obteniendo código …\n" +
        "Falta el permiso “Mostrar sobre otras apps” — \n" +
        "A continuación\n" +
        "A continuación  \n" +
        "Gracias — el soporte ya está informado.\n" +
        "La suscripción venció\n" +
        "El dispositivo no aceptó el cambio — vuelve a intentarlo.\n" +
        "La cuenta se eliminó.\n" +
        "No se pudo cargar la guía en este momento.\n" +
        "Archivo ilegible — vuelve a hacer la copia de seguridad.\n" +
        "archivo ilegible\n" +
        "Copia de seguridad en archivo\n" +
        "base de datos\n" +
        "Privacidad\n" +
        "Programación continua\n" +
        "Programación continua sin horarios fijos\n" +
        "Tarda unos diez segundos y mientras tanto ocupa una \n" +
        "Tu televisor.\n" +
        "Tu playlist.\n" +
        "Informar al soporte\n" +
        "El proveedor tiene problemas en este momento. {0} no logra conectarse.\n" +
        "En este momento el proveedor solo envía una imagen de relleno sin programa para este canal. \n" +
        "El código venció.\n" +
        "El servicio tiene problemas en este momento (error del servidor {0}). Vuelve a intentarlo en unos minutos — no es un problema de tus datos de acceso.\n" +
        "El televisor inicia sesión solo.\n" +
        "El almacenamiento del dispositivo da problemas ({0}). Revisa el espacio libre en el dispositivo.\n" +
        "Este aviso desaparece solo.\n" +
        "La compra se aceptó, pero la licencia aún no está activa. Más tarde, elige “Restaurar compras”.\n" +
        "No es posible comprar en este dispositivo en este momento.\n" +
        "La tienda registró la compra, pero no se pudo contactar con el servicio de licencias. La app enviará el recibo más tarde – si no, usa “Restaurar compras”.\n" +
        "El servicio de licencias informa un error.\n" +
        "El servidor no responde como se esperaba ({0}).\n" +
        "No se puede acceder al servidor.\n" +
        "El temporizador detendrá la reproducción en un minuto.\n" +
        "Alemán\n" +
        "Enviar diagnóstico al soporte\n" +
        "Enviar diagnóstico\n" +
        "¿Enviar diagnóstico?\n" +
        "La dirección devuelve una página web, no una playlist.\n" +
        "La dirección no devuelve una playlist M3U.\n" +
        "No se pudo entender la respuesta del servidor.\n" +
        "La app detiene la reproducción; no apaga la computadora. \n" +
        "La app registra este dispositivo (modelo, sistema, versión de la app) en el servicio de licencias de {0}. \n" +
        "El permiso “Bloquear pantalla” solo se usa para apagar después del temporizador o al terminar una serie.\n" +
        "Los botones de volumen controlan el sonido en la app (ahora \n" +
        "Los botones de volumen controlan el televisor o la barra de sonido como siempre. \n" +
        "No se pudo verificar la licencia. Vuelve a iniciar sesión.\n" +
        "El PIN necesita al menos {0} dígitos.\n" +
        "El PIN puede tener como máximo {0} dígitos.\n" +
        "La playlist no tiene entradas.\n" +
        "La dirección de la playlist está incompleta.\n" +
        "La dirección de la playlist debe empezar por http:// o https://.\n" +
        "La fuente no contiene programas; se conservan los datos anteriores.\n" +
        "La fuente se eliminará de este dispositivo Y de tu cuenta – los demás dispositivos también la perderán. \n" +
        "La fuente se eliminará de este dispositivo. \n" +
        "El orden se guarda al instante y se sincroniza con el resto de la configuración.\n" +
        "No se aplicó la copia de seguridad.\n" +
        "Reconectando con el proveedor. Un momento …\n" +
        "Premium dejará de aplicarse en este dispositivo hasta que vuelvas a iniciar sesión. \n" +
        "Premium tiene que confirmarse en línea – revisa tu conexión a internet.\n" +
        "La reproducción se detuvo. Vuelve a iniciarla.\n" +
        "La reproducción terminará.\n" +
        "La reproducción terminará. Con el botón de inicio del control remoto \n" +
        "La reproducción terminó.\n" +
        "La repetición no coincide — vuelve a ingresar el PIN nuevo.\n" +
        "Los datos de acceso enviados desde el teléfono son incorrectos. Revísalos en el teléfono y vuelve a enviarlos con el nuevo código.\n" +
        "Este programa de catch-up\n" +
        "La cuenta todavía no admite este tipo de acceso.\n" +
        "Este episodio\n" +
        "Esta fuente permite {0} a la vez y {1}. Elige otra fuente para este recuadro.\n" +
        "Esta fuente no está completa en este dispositivo (falta la contraseña). Vuelve a iniciar sesión.\n" +
        "Esta fuente está incompleta en este dispositivo.\n" +
        "Esta fuente está incompleta (falta la contraseña).\n" +
        "Esta copia de seguridad contiene o reemplaza datos de acceso. Ingresa la contraseña actual de la cuenta.\n" +
        "Este televisor todavía no reconoce este tipo de acceso. Inicia sesión en el televisor.\n" +
        "Esta película\n" +
        "Esta película tiene protección anticopia y no se puede mostrar en este dispositivo. El sonido sigue reproduciéndose.\n" +
        "Este canal\n" +
        "Este canal detiene la reproducción una y otra vez. \n" +
        "Este canal se congela. Vuelve a intentarlo o cambia de canal.\n" +
        "Este acceso no fue aceptado\n" +
        "Este acceso apunta a otra dirección. Inicia sesión en el televisor.\n" +
        "Este dispositivo\n" +
        "Este dispositivo cerró sesión en la cuenta.\n" +
        "Este dispositivo no puede mostrar la imagen de esta película – la resolución o la frecuencia de imagen son demasiado altas. El sonido sigue reproduciéndose.\n" +
        "Este dispositivo no puede mostrar el formato de imagen de esta película (por ejemplo, Dolby Vision). El sonido sigue reproduciéndose.\n" +
        "Este dispositivo inicia sesión solo.\n" +
        "Se cerró la sesión de este dispositivo en la cuenta.\n" +
        "Audio Dolby\n" +
        "Passthrough\n" +
        "Passthrough envía Dolby Digital sin cambios al televisor o al receptor.\n" +
        "Velocidad\n" +
        "Correo\n" +
        "Correo electrónico\n" +
        "PIN propio configurado — se usa para el contenido bloqueado y para mostrar la contraseña en “Ayuda y contacto”. \n" +
        "Eliminar fuentes propias\n" +
        "Tus propios archivos XMLTV completan la guía cuando el proveedor tiene huecos.\n" +
        "Un desbloqueo dura dos horas y termina al salir de la app.\n" +
        "En lugar del servicio responde una página de protección ({0}). Vuelve a intentarlo en unos minutos — no es un problema de tus datos de acceso.\n" +
        "Elige un programa para volver a verlo. \n" +
        "Un momento\n" +
        "Un momento …\n" +
        "Configuración\n" +
        "Configuración, favoritos y orden restaurados (fecha: \n" +
        "Eliminar definitivamente\n" +
        "Inglés\n" +
        "Entretenimiento\\nal más alto nivel.\n" +
        "Quitar\n" +
        "Recordarme cuando empiece\n" +
        "Recordatorio\n" +
        "Quitar recordatorio\n" +
        "Recordatorios\n" +
        "Recordatorios y Seguir viendo\n" +
        "permiso “Instalar apps desconocidas” — después, las actualizaciones se instalan sin \n" +
        "Volver a comprobar\n" +
        "Reintentar\n" +
        "Avanzado\n" +
        "Reproducción avanzada\n" +
        "Solo se muestran programas con datos de la guía — \n" +
        "Solo se muestran programas con datos de la guía.\n" +
        "PIN incorrecto.\n" +
        "Contraseña de la cuenta incorrecta.\n" +
        "versión anterior.\n" +
        "Favoritos\n" +
        "Ordenar favoritos\n" +
        "Ordenar favoritos …\n" +
        "Los favoritos, el historial y la configuración vuelven luego desde el servidor \n" +
        "Se perderán los favoritos, el historial y las fuentes de guía de esta fuente.\n" +
        "registro de errores y los eventos recientes de la app — incluido tu nombre de usuario \n" +
        "Televisor\n" +
        "televisor y no se pueden redirigir — ajústalo aquí. \n" +
        "Listo\n" +
        "Película\n" +
        "Películas\n" +
        "Películas y series\n" +
        "Mostrar películas y series\n" +
        "Cargando películas …\n" +
        "Películas: seguir viendo\n" +
        "Ordenar categorías de películas\n" +
        "Categorías de películas: visibilidad\n" +
        "Fire TV\n" +
        "Episodio\n" +
        "Episodio \n" +
        "Episodio {0}\n" +
        "Episodios\n" +
        "No se pudieron cargar los episodios.\n" +
        "Cargando episodios …\n" +
        "¿Preguntas sobre la app? La página de ayuda responde las más frecuentes – si no, escribe a {0}. El responsable y la dirección están en el aviso legal, en “Cuenta” → “Información legal”.\n" +
        "¿Preguntas sobre la app? El contacto y el responsable están en el aviso legal, en “Cuenta” → “Información legal”.\n" +
        "Francés\n" +
        "Gratis\n" +
        "Gratis: una fuente, TV en directo con guía, favoritos e historial en este dispositivo. \n" +
        "Desbloquear\n" +
        "Copia para cambio de usuario\n" +
        "Por ahora, el proveedor no ofrece episodios de esta serie.\n" +
        "Este canal no tiene dirección de stream.\n" +
        "No se conocen programas anteriores de este canal.\n" +
        "No se encontró ninguna compra para esta cuenta de la tienda.\n" +
        "Para un segundo dispositivo o una nueva instalación. \n" +
        "Para un monitor sin control remoto, elige “App”.\n" +
        "Amarillo\n" +
        "Se aplican a TV en directo, películas y series por igual.\n" +
        "Guardado\n" +
        "Guardado ✓\n" +
        "Programas guardados desde la guía. La app te avisa poco antes del \n" +
        "No disponible ahora – revisa la conexión a internet\n" +
        "No disponible ahora – revisa la conexión a internet.\n" +
        "Dispositivo\n" +
        "Dispositivo e inicio\n" +
        "Sesión del dispositivo cerrada.\n" +
        "Permitir apagar el dispositivo\n" +
        "Apagar el dispositivo: retirar permiso\n" +
        "dispositivo, mediciones y (si existe) el último \n" +
        "Dispositivos de esta cuenta\n" +
        "Cargando dispositivos …\n" +
        "Almacenamiento lleno\n" +
        "Se envían la versión de la app, información del dispositivo, mediciones, el último \n" +
        "Se envían la versión de la app, información del dispositivo, mediciones, el último registro de errores y los eventos recientes de la app – incluido tu nombre de usuario y los últimos títulos reproducidos. No se envían la contraseña ni el PIN.\n" +
        "Se envían la versión de la app, información del dispositivo, mediciones, el último registro de errores y los eventos recientes de la app — incluido tu nombre de usuario y los últimos títulos reproducidos. No se envían la contraseña ni el PIN.\n" +
        "Enviado — el soporte te contactará.\n" +
        "Guardado en: \n" +
        "Contenido bloqueado\n" +
        "Desbloquear contenido bloqueado (\n" +
        "Los canales bloqueados solo se ven tras ingresar el PIN.\n" +
        "Ayer\n" +
        "Se aplica a subtítulos de texto; los subtítulos incrustados no cambian.\n" +
        "Se aplica a la reproducción actual\n" +
        "Se aplica al instante, sin reiniciar. “Sistema” sigue el idioma del dispositivo.\n" +
        "Está por empezar\n" +
        "Streams simultáneos: {0} de {1}\n" +
        "Google Play\n" +
        "Griego\n" +
        "Grande\n" +
        "Bien — suficiente para Full HD.\n" +
        "crédito\n" +
        "HLS\n" +
        "Hardware\n" +
        "Hoy\n" +
        "Cerrar sesión aquí\n" +
        "Aquí todavía no hay nada\n" +
        "Ayuda\n" +
        "Ayuda y contacto\n" +
        "Hindi\n" +
        "Agregar\n" +
        "Arriba/Abajo: mover  ·  Izquierda/Derecha: al principio / al final  ·  OK: soltar\n" +
        "Tu proveedor solo permite una conexión a la vez. Multiview funciona con un acceso que permita varias conexiones o con una segunda fuente (Configuración → Canales y contenido → Fuentes).\n" +
        "Tu cuenta tiene {0} para {1} dispositivo(s) – este dispositivo supera el límite. Cierra la sesión en otro dispositivo o cambia de plan.\n" +
        "Tu cuenta tiene {0}, pero este dispositivo supera el límite de {1}. \n" +
        "Tu cuenta y tus compras se conservan.\n" +
        "Tu suscripción\n" +
        "Tu suscripción permite un dispositivo a la vez.\n" +
        "Tu acceso permite {0} conexión a la vez — ya hay una reproducción en curso desde otra conexión a internet. Detenla allí y vuelve a intentarlo en unos 20 segundos.\n" +
        "Tu suscripción venció\n" +
        "Tu acceso no está activo ({0}). \n" +
        "Tu acceso se está usando ahora desde otra conexión a internet (por ejemplo, un teléfono con datos móviles, otra vivienda o una VPN). Detén la reproducción allí — en unos 20 segundos continuará aquí.\n" +
        "El proveedor no acepta tu acceso en este momento. Comprueba en Configuración → “Ayuda y contacto” si sigue siendo válido.\n" +
        "tu correo electrónico\n" +
        "Tu plan: {0} para {1}. \n" +
        "Explorar toda la categoría en cuadrícula\n" +
        "Aviso legal\n" +
        "Decodificar en la app\n" +
        "Decodificar en la app evita chasquidos y ruido al recargar. \n" +
        "Ver todos los favoritos en la lista de canales\n" +
        "Revisa la conexión a internet del televisor.\n" +
        "Italiano\n" +
        "Año\n" +
        "Año \n" +
        "Japonés\n" +
        "Ahora\n" +
        "Cerrar sesión ahora\n" +
        "Reproducir ahora\n" +
        "Actualizar ahora\n" +
        "Apagar ahora\n" +
        "Permitir ahora\n" +
        "Recargar ahora\n" +
        "Cambiar al canal ahora\n" +
        "Ahora: {0}  ({1}–{2})\n" +
        "Bloquear control parental\n" +
        "Cambiar PIN de control parental\n" +
        "¿No aparece el icono en la pantalla de inicio? En Fire OS 8 desaparece tras \n" +
        "Vaciar recuadro\n" +
        "Recuadro {0}\n" +
        "Puede funcionar con más fluidez en algunos dispositivos. Desactívalo si la imagen queda negra o falta el sonido.\n" +
        "Ocultar categoría\n" +
        "Volver a mostrar la categoría\n" +
        "Ordenar categorías\n" +
        "Categorías: visibilidad\n" +
        "Cuadrícula de categorías\n" +
        "La cuadrícula de categorías muestra las categorías a la izquierda y la categoría elegida completa a la derecha.\n" +
        "Sin imagen\n" +
        "Sin código\n" +
        "No hay ningún canal con este número\n" +
        "No hay ninguna contraseña de cuenta guardada — vuelve a iniciar sesión con un acceso guardado.\n" +
        "No hay recordatorios. Los recordatorios se crean en la guía.\n" +
        "No hay recordatorios. En la guía, presiona OK en un programa próximo.\n" +
        "No hay recordatorios. En la guía, haz clic en un programa próximo.\n" +
        "No hay películas en esta categoría.\n" +
        "No hay dispositivos.\n" +
        "Sin información\n" +
        "Sin información del programa\n" +
        "Sin información del programa para este horario\n" +
        "No hay canales en esta categoría\n" +
        "No hay canales en esta categoría.\n" +
        "No hay canales en esta categoría.  ·  \n" +
        "No hay canales en esta fuente."

    /**
     * Second block. Like the first, it starts with no leading newline and its last literal has no
     * trailing "\n", so daten() puts the only separator between the two blocks. A few texts occur
     * more than once, each on its own line, for example "Atrás" on two consecutive lines and "Mi
     * lista" and "Guardar" twice each. Removing one of them changes how many lines the joined text
     * has. The entry ending in "\\n\n" holds a literal backslash followed by "n" and then a real
     * line break. The backslash pair stays inside that one line instead of splitting it.
     * Placeholder numbering restarts at {0} within each text, as in "Temporada {0}, episodio {1}".
     */
    private const val spanishTextsTwo = "No hay series en esta categoría.\n" +
        "No hay pistas de audio ni de subtítulos\n" +
        "Sin conexión con el servicio de licencias. Revisa tu conexión a internet.\n" +
        "Sin conexión. Revisa tu conexión a internet.\n" +
        "Sin conexión. Revisa la red o vuelve a intentarlo.\n" +
        "Sin Premium.\n" +
        "No hay datos de acceso guardados — usa “Para cambio de usuario”.\n" +
        "Dirección no válida: \n" +
        "No hay ninguno disponible.\n" +
        "Control parental\n" +
        "Pequeño\n" +
        "Clic: cambiar\n" +
        "Clic: cambiar  ·  Clic derecho: menú del canal\n" +
        "Clic: cambiar  ·  Clic derecho: menú del canal  ·  Izquierda: categorías\n" +
        "Clic: cambiar  ·  Clic derecho: menú del canal con catch-up  ·  Izquierda: categorías\n" +
        "Haz clic o presiona la barra espaciadora para continuar\n" +
        "Haz clic para empezar · En el reproductor: las flechas saltan 10 segundos · Esc abre primero los controles\n" +
        "Justo — en HD puede haber cortes.\n" +
        "¿Necesitas ayuda? Envíanos el diagnóstico — versión de la app, \n" +
        "Completa\n" +
        "Copia completa\n" +
        "Restauración completa (fecha: \n" +
        "Cuenta\n" +
        "Cuenta y copia de seguridad\n" +
        "cuenta se eliminará definitivamente: correo electrónico, dispositivos y sincronización. Los recibos se conservan anonimizados para la contabilidad.\n" +
        "Eliminar cuenta\n" +
        "¿Seguro que quieres eliminar la cuenta?\n" +
        "Desvincular\n" +
        "Croata\n" +
        "área de cliente\n" +
        "Kurdo\n" +
        "Compras comprobadas.\n" +
        "Restaurar compras\n" +
        "TV EN DIRECTO  ·  SERIES  ·  PELÍCULAS\n" +
        "Carga cancelada. Puedes volver a iniciarla cuando quieras.\n" +
        "Volumen\n" +
        "Volumen \n" +
        "Vacía la lista de títulos vistos recientemente. Los favoritos, \n" +
        "Legibilidad e imagen\n" +
        "Último error de la app (para el soporte)\n" +
        "Última sincronización correcta: \n" +
        "Haz clic en otra categoría a la izquierda\n" +
        "Toca otra categoría a la izquierda\n" +
        "Izquierda/Derecha en la barra de tiempo avanza o retrocede (mantener: más rápido) · OK: pausa/reanudar · \n" +
        "Izquierda: elegir otra categoría\n" +
        "Ver en directo\n" +
        "TV en directo\n" +
        "TV en directo: vistos recientemente\n" +
        "Hasta las \n" +
        "En emisión\n" +
        "Vence hoy\n" +
        "Eliminar\n" +
        "Playlist M3U\n" +
        "INICIAR SESIÓN CON EL TELÉFONO\n" +
        "VINCULAR CON EL TELÉFONO\n" +
        "Agranda los menús, la lista de canales y la guía.\n" +
        "Marca un canal como favorito en TV en directo o empieza a ver \n" +
        "Marca un canal como favorito en TV en directo o empieza a ver una película o una serie. Ambos aparecerán aquí.\n" +
        "Cargando biblioteca …\n" +
        "Varias fuentes\n" +
        "Varias fuentes es una función de Premium.\n" +
        "Varios títulos seguidos no funcionan — eso parece una \n" +
        "Mi lista\n" +
        "Cierra la sesión de otro dispositivo arriba – o cambia a un plan mayor.\n" +
        "Inicia sesión en otros dispositivos con la misma cuenta.\n" +
        "No se pudo enviar el informe. Vuelve a intentarlo más tarde.\n" +
        "Guardar\n" +
        "Mi lista\n" +
        "Mi lista y la configuración no cambian.\n" +
        "Ingresa al menos dos caracteres.\n" +
        "Mide la velocidad a la que \n" +
        "Iniciar sesión con correo\n" +
        "Vincular con el teléfono\n" +
        "Mueve con las flechas junto a cada fila: arriba del todo, arriba, abajo, abajo del todo.\n" +
        "Al iniciar sesión, la app comunica el dispositivo y el estado del acceso al \n" +
        "Iniciar sesión con tu cuenta de {0}\n" +
        "Mediano\n" +
        "Modelo\n" +
        "Mes \n" +
        "Mañana\n" +
        "Mañana · \n" +
        "Multiview\n" +
        "Después de iniciar sesión, aquí verás la última sincronización correcta.\n" +
        "Buscar actualizaciones\n" +
        "Nombre\n" +
        "Nuevo en la biblioteca\n" +
        "Novedades de esta versión\n" +
        "Ingresa el PIN nuevo (\n" +
        "Repite el PIN nuevo para confirmar.\n" +
        "Nueva versión \n" +
        "Mostrar un código nuevo\n" +
        "Enviar un código nuevo\n" +
        "No activo. Inicia sesión con un acceso guardado y la app guardará automáticamente los datos importantes.\n" +
        "No activo. Con una cuenta de {0} iniciada y Premium, la app sincroniza favoritos, Seguir viendo y configuración entre tus dispositivos – por separado para cada fuente.\n" +
        "Sesión no iniciada. Con la cuenta, tu Premium se aplica en todos los dispositivos de tu plan – contrata una vez y úsalo en todas partes.\n" +
        "No seleccionado\n" +
        "No se encontró nada.\n" +
        "Neerlandés\n" +
        "¿Sigues ahí?\n" +
        "Aún no hay ninguna sincronización correcta en este dispositivo.\n" +
        "Aún no hay canal anterior\n" +
        "Aún no hay favoritos. Mantén presionado un canal.\n" +
        "Aún no hay ninguna fuente guardada. Inicia sesión con tu acceso Xtream o tu playlist M3U – la app la recordará.\n" +
        "Aún no hay fuentes en tu cuenta. En Canales y contenido → Fuentes puedes guardar la fuente de este dispositivo en la cuenta – así todos tus dispositivos obtienen la lista de canales por sí solos.\n" +
        "Aún no hay copias de seguridad.\n" +
        "Válido {0} días más\n" +
        "Normal\n" +
        "N.º \n" +
        "Solo se permiten dígitos.\n" +
        "Cámbialo solo si algunos canales se congelan, se cortan o tardan mucho en empezar.\n" +
        "Siguiente episodio\n" +
        "Siguiente episodio en {0} s\n" +
        "Canal siguiente\n" +
        "Próximo intento automático en {0} s\n" +
        "Presiona OK para escribir\n" +
        "OK o Play para continuar\n" +
        "OK cambia al instante\n" +
        "OK empieza · En el reproductor, izquierda/derecha 10 segundos · Atrás abre primero los controles\n" +
        "OK: tomar elemento  ·  Arriba/Abajo: foco  ·  Atrás: listo\n" +
        "OK: elegir canal\n" +
        "OK: elegir canal / pantalla completa  ·  Atrás: salir\n" +
        "OK: cambiar\n" +
        "OK: cambiar  ·  mantener OK: menú del canal\n" +
        "OK: cambiar  ·  mantener OK: menú del canal  ·  Izquierda: categorías\n" +
        "OK: cambiar  ·  mantener OK: menú del canal con catch-up  ·  Izquierda: categorías\n" +
        "Que funcione depende del dispositivo — lo más fiable es \n" +
        "Si no respondes, el dispositivo entra en reposo.\n" +
        "Si no respondes, la reproducción termina y la app se cierra.\n" +
        "Sin el permiso del dispositivo, la app detiene la reproducción. Después, Fire TV entra en reposo según su propio tiempo de inactividad.\n" +
        "Componentes de código abierto\n" +
        "Opcional: inicia sesión en tu cuenta de {0} – fuentes y dispositivos en un solo lugar, la misma configuración en todas partes.\n" +
        "Original\n" +
        "Original muestra la imagen sin deformar. Rellenar recorta los bordes, \n" +
        "PIN cambiado. Desde ahora se aplica al contenido bloqueado.\n" +
        "No se pudo guardar el PIN de forma segura. Vuelve a intentarlo.\n" +
        "PIN y contenido bloqueado\n" +
        "Contraseña\n" +
        "Mostrar contraseña\n" +
        "Mostrar la contraseña y las copias completas requieren la contraseña de la cuenta \n" +
        "Ocultar contraseña\n" +
        "Pausa\n" +
        "Persa\n" +
        "Las flechas eligen · OK confirma · Atrás cierra\n" +
        "Lugar \n" +
        "Imagen de relleno sin programa\n" +
        "La playlist y los datos de acceso se quedan en el dispositivo hasta que los guardes en tu cuenta. Más información en Configuración → Cuenta → Información legal.\n" +
        "Dirección de la playlist (M3U)\n" +
        "Ingresa la dirección de la playlist, el acceso Xtream o el portal Stalker – los datos te los da tu proveedor.\n" +
        "Acceso por playlist\n" +
        "Polaco\n" +
        "Portugués\n" +
        "Los precios vienen de la tienda. Si no aparece ninguno, los productos aún no están publicados allí.\n" +
        "Premium\n" +
        "Premium Familia\n" +
        "Premium Familia+\n" +
        "Desbloquea Premium: varias fuentes, Multiview, sincronización entre dispositivos.\n" +
        "Premium desbloquea películas y series, catch-up, recordatorios, varias fuentes y más dispositivos – en todos los dispositivos de tu cuenta.\n" +
        "Guía\n" +
        "Cargando guía …\n" +
        "Fuentes de la guía\n" +
        "Cargando fuentes de la guía …\n" +
        "Búfer, decodificador, fuentes EPG\n" +
        "Tamaño del búfer\n" +
        "QR no disponible\n" +
        "Código QR para iniciar sesión con el teléfono\n" +
        "Código QR para vincular con el teléfono\n" +
        "Fuente eliminada.\n" +
        "Agregar fuente\n" +
        "Fuente guardada en la cuenta – tus otros dispositivos la obtendrán la próxima vez que se inicien.\n" +
        "Fuente no disponible: \n" +
        "Fuentes\n" +
        "Fuentes en la cuenta\n" +
        "Cargando fuentes …\n" +
        "Información legal\n" +
        "Derecha: programas de este canal.\n" +
        "Dirección:  \n" +
        "Dirección:  {0}\n" +
        "Dirección: {0}\n" +
        "Orden del proveedor\n" +
        "El orden y la visibilidad se aplican a esta sección y se guardan con el resto de la configuración.\n" +
        "Reposo en \n" +
        "Rumano\n" +
        "Ruso\n" +
        "CÓMO FUNCIONA\n" +
        "Escanea un código con el teléfono — y nos escribes directamente.\n" +
        "Cerrar\n" +
        "Texto, subtítulos, formato de imagen\n" +
        "Tamaño del texto\n" +
        "Muy grande\n" +
        "Muy bien — suficiente incluso para 4K.\n" +
        "segundos. Si algo sale mal, se restaura la \n" +
        "Error al enviar. Vuelve a intentarlo más tarde.\n" +
        "Canales\n" +
        "Canales y contenido\n" +
        "Haz clic en un canal para cambiar · Esc cierra\n" +
        "Toca un canal para cambiar\n" +
        "Ocultar canal\n" +
        "Canal para el recuadro {0}\n" +
        "Ordenar canales\n" +
        "Ordenar canales …\n" +
        "Bloquear canal\n" +
        "Cargando canales\n" +
        "Canal {0}\n" +
        "Recargar canales, películas y series\n" +
        "Lista de canales\n" +
        "Lista de canales no disponible — nuevo intento en {0} s\n" +
        "Cargando lista de canales …\n" +
        "Número de canal \n" +
        "Programas\n" +
        "Serbio\n" +
        "Series\n" +
        "Cargando series …\n" +
        "Series: seguir viendo\n" +
        "Ordenar categorías de series\n" +
        "Categorías de series: visibilidad\n" +
        "el servidor devuelve \n" +
        "servidor no disponible\n" +
        "Servidor no disponible — nuevo intento en {0} s\n" +
        "Dirección del servidor\n" +
        "El almacenamiento seguro no está disponible en este dispositivo por ahora. \n" +
        "Seguridad\n" +
        "Crear copia\n" +
        "Copia de seguridad\n" +
        "La copia de seguridad falló — no se encontró almacenamiento con permiso de escritura.\n" +
        "Copia de seguridad eliminada.\n" +
        "No se pudo aplicar la copia de seguridad de forma segura. Vuelve a intentarlo.\n" +
        "No se pudo eliminar la copia de seguridad.\n" +
        "Restaurar copia\n" +
        "Administrar visibilidad …\n" +
        "Temporizador (\n" +
        "Temporizador de apagado\n" +
        "El temporizador terminó\n" +
        "Temporizador desactivado\n" +
        "Temporizador y apagado\n" +
        "Temporizador, inicio automático, pantalla de inicio\n" +
        "Temporizador: {0} minutos\n" +
        "Software\n" +
        "Decodificador por software para este canal\n" +
        "Decodificador por software: activado (por fallos de imagen)\n" +
        "Ordenar por\n" +
        "Ordenar …\n" +
        "Ordenar: OK toma, arriba/abajo mueve, izquierda/derecha lleva al principio o al final. \n" +
        "Español\n" +
        "Guardar\n" +
        "Guardar y salir\n" +
        "Quitar bloqueo\n" +
        "Idioma de la app\n" +
        "Idioma del audio y subtítulos\n" +
        "Idioma y volumen\n" +
        "Pista \n" +
        "Elegir pistas\n" +
        "Más tarde\n" +
        "Temporada \n" +
        "Temporada {0}\n" +
        "Temporada {0}, episodio {1}\n" +
        "Temporadas\n" +
        "Temporadas y episodios\n" +
        "Predeterminado\n" +
        "PIN predeterminado: 1111 — solo para contenido bloqueado. Para cambiarlo, basta con 1111. \n" +
        "Estado: \n" +
        "Ajusta el televisor al canal; al cambiar de canal, la imagen puede quedar negra un momento.\n" +
        "Detiene la reproducción tras el tiempo elegido.\n" +
        "Detiene la reproducción tras el tiempo elegido; con permiso, apaga el dispositivo.\n" +
        "Formato del stream\n" +
        "conexión de stream — mientras tanto, no reproduzcas nada en otros dispositivos \n" +
        "Estirar\n" +
        "Estirar deforma a pantalla completa.\n" +
        "Silencio\n" +
        "falla del proveedor, no de tu dispositivo.\n" +
        "Término de búsqueda\n" +
        "Buscar\n" +
        "Buscando …\n" +
        "Busca en películas y series, canales y en la guía de los próximos dos días.\n" +
        "Soporte\n" +
        "Soporte, diagnóstico, actualizaciones\n" +
        "Sistema\n" +
        "Versión del sistema\n" +
        "AUDIO\n" +
        "TS\n" +
        "Velocidad (\n" +
        "Sin temporizador\n" +
        "Tocar\n" +
        "Audio\n" +
        "Audio y subtítulos\n" +
        "passthrough de audio (Dolby/DTS) no tiene efecto.\n" +
        "Audio: \n" +
        "Decodificador de audio\n" +
        "Pista de audio\n" +
        "Tráiler\n" +
        "Checo\n" +
        "Tunneled playback\n" +
        "Turco\n" +
        "Copia de seguridad en USB\n" +
        "Ucraniano\n" +
        "Cambiar de canal\n" +
        "Respuesta inesperada del servidor — vuelve a intentarlo más tarde.\n" +
        "Error inesperado (\n" +
        "Húngaro\n" +
        "Dirección del servidor no válida\n" +
        "Subtítulos\n" +
        "Sin subtítulos\n" +
        "Tamaño de subtítulos\n" +
        "Idioma de subtítulos\n" +
        "Estilo de subtítulos\n" +
        "¿La actualización no se instala (“sin permisos de instalación”)? \n" +
        "Esta versión no se actualiza desde la app: una nueva \n" +
        "Comprobar conexión\n" +
        "Conectado, pero no se pudo medir el stream.\n" +
        "Probar conexión\n" +
        "Restableciendo conexión …\n" +
        "Error de conexión (HTTP {0}).\n" +
        "Disponible\n" +
        "Salir\n" +
        "Historial\n" +
        "Entendido\n" +
        "Decodificador de video\n" +
        "¡Muchas gracias! Premium ya está activo.\n" +
        "Desde el principio\n" +
        "Ver desde el principio (catch-up)\n" +
        "Cerrar sesión en este dispositivo\n" +
        "¿Cerrar sesión en este dispositivo?\n" +
        "Canal anterior\n" +
        "Esperando al teléfono …\n" +
        "Esperando al teléfono … (quedan {0} min)\n" +
        "Cambiar\n" +
        "Continuar\n" +
        "Continuar en \n" +
        "Continuar en {0}\n" +
        "Seguir viendo\n" +
        "¿Sigues viendo?\n" +
        "Si no tienes la contraseña a mano: configura un PIN propio en “Control parental” — después, basta con ese PIN.\n" +
        "Desistimiento\n" +
        "Volver a mostrar\n" +
        "¿Salir de la reproducción?\n" +
        "PC con Windows\n" +
        "Te enviamos un código de confirmación a tu correo electrónico.\n" +
        "Enviamos un código a {0}. Es válido durante diez minutos.\n" +
        "Te enviaremos un código de confirmación por correo. Con ese código, la cuenta se eliminará \n" +
        "Te enviaremos un código de seis dígitos a tu correo electrónico. Si aún no tienes cuenta, se creará en ese momento.\n" +
        "Actualizando …\n" +
        "Cargando …\n" +
        "Cargando …  \n" +
        "Informando …\n" +
        "Midiendo …\n" +
        "Enviando …\n" +
        "Se elige en cuanto un canal o una película la ofrezca. \n" +
        "¿Seguro que quieres cerrar sesión?\n" +
        "¿Seguro que quieres quitar todo?\n" +
        "¿Seguro que quieres quitarlo?\n" +
        "Elige una entrada – el código QR abre el texto en tu teléfono.\n" +
        "Xtream\n" +
        "Acceso Xtream\n" +
        "Arrastra la barra de tiempo para avanzar o retroceder · Doble toque a la izquierda o a la derecha: 10 segundos\n" +
        "Arrastra la barra de tiempo para avanzar o retroceder · Flechas: 10 segundos · Barra espaciadora: pausa/reanudar\n" +
        "Cuadrícula horaria\n" +
        "Dígitos u OK\n" +
        "Agregar a favoritos\n" +
        "Ir a películas\n" +
        "Demasiado lenta — los cortes son inevitables.\n" +
        "Demasiados intentos fallidos — espera {0} segundos.\n" +
        "Acceso denegado. Revisa los datos de acceso.\n" +
        "Cerrar sesión del proveedor\n" +
        "Suscripción activa\n" +
        "Ingresa tu acceso y sigue viendo — el acceso Xtream, la playlist M3U o el portal Stalker de tu proveedor.\n" +
        "Comprobando el acceso …\n" +
        "Aplicando acceso\n" +
        "Datos de acceso\n" +
        "Datos de acceso recibidos\n" +
        "Datos de acceso recibidos – iniciando sesión …\n" +
        "Cambiar datos de acceso\n" +
        "Acceso denegado ({0}). Revisa los datos de acceso.\n" +
        "Vistos recientemente\n" +
        "Para mostrarla, ingresa la contraseña actual de la cuenta. El PIN predeterminado 1111 solo sirve para el control parental.\n" +
        "Para mostrarla, ingresa la contraseña actual de la cuenta. El PIN predeterminado 1111 solo sirve para el control parental. \n" +
        "Para mostrarla, ingresa el PIN del control parental.\n" +
        "Haz clic para escribir\n" +
        "Toca para escribir\n" +
        "Ingresa el PIN para desbloquear (de fábrica: 1111).\n" +
        "Ingresa el PIN para desbloquear.\n" +
        "Ingresa el PIN para desbloquear. El desbloqueo dura dos horas.\n" +
        "Para proteger la contraseña, el PIN y los datos de cliente, ingresa el PIN del control parental.\n" +
        "Al canal (en directo)\n" +
        "Cambiar al canal\n" +
        "Escanea el código de Telegram para renovar.\n" +
        "Para confirmar, te enviamos un código a {0}. Con ese código, la \n" +
        "A la biblioteca\n" +
        "Para renovar, comunícate con el proveedor de tu playlist.\n" +
        "Atrás\n" +
        "Atrás\n" +
        "Atrás pregunta si quieres salir de la reproducción\n" +
        "Atrás cierra · Arriba y abajo cambian de canal\n" +
        "Cambia entre tus fuentes sin volver a iniciar sesión. Los favoritos, el historial y las fuentes de la guía pertenecen a cada fuente.\n" +
        "vencido\n" +
        "activo\n" +
        "en este dispositivo\n" +
        "desde catch-up\n" +
        "al continuar, vuelves a la emisión en directo.\n" +
        "confirma; si no, elige la pantalla de inicio con el botón de inicio.\\n\n" +
        "hasta {0} dispositivos\n" +
        "sigue disponible en Configuración → Aplicaciones. Solución: reinicia el Fire TV \n" +
        "el canal\n" +
        "el nivel influye sobre todo en películas, episodios y catch-up.\n" +
        "el archivo descargado.\n" +
        "este televisor\n" +
        "esta computadora\n" +
        "una conexión\n" +
        "una ya está en uso\n" +
        "una actualización de apps instaladas manualmente (error de Amazon). La app \n" +
        "una película o una serie. Ambos aparecerán aquí.\n" +
        "un canal\n" +
        "definitivamente – después, Premium ya no estará activo en ningún dispositivo.\n" +
        "en catch-up\n" +
        "en \n" +
        "instalar. Importante: al desinstalar, Android borra \n" +
        "sin respuesta\n" +
        "sin conexión\n" +
        "un momento y se reinicia sola — tarda unos \n" +
        "en emisión\n" +
        "no todas las categorías\n" +
        "no medible\n" +
        "quedan \n" +
        "quedan {0} min\n" +
        "solo decodificadores del dispositivo\n" +
        "desde las \n" +
        "provienen del proveedor y de las fuentes de la guía.\n" +
        "mientras se use 1111; con un PIN propio, basta con ese PIN.\n" +
        "a las \n" +
        "desconocido\n" +
        "y los últimos títulos reproducidos. No se envían la contraseña ni el PIN.\n" +
        "e inicia sesión aquí con la misma cuenta – así también funcionará aquí.\n" +
        "también sales de la app.\n" +
        "siga funcionando de forma fiable.\n" +
        "más pasos; solo queda la confirmación del sistema.\n" +
        "comprobando …\n" +
        "¿eliminar definitivamente?\n" +
        "en cuanto vuelvas a iniciar sesión.\n" +
        "{0} ({1}) con suscripción hasta el {2} – a través de {3}.\n" +
        "{0} ({1}) – compra única a través de {2}.\n" +
        "{0} conexiones\n" +
        "¿Salir de {0}?\n" +
        "{0} es una función de Premium. Tu cuenta tiene Premium, pero este dispositivo ya no tiene plaza de licencia – cierra la sesión en otro dispositivo o cambia a Premium Familia.\n" +
        "{0} es una función de Premium. Con Premium desbloqueas películas, series, catch-up, recordatorios y varias fuentes.\n" +
        "{0} ya están en uso\n" +
        "Cuenta de {0}\n" +
        "Abre el texto en el navegador.\n" +
        "Abre la app automáticamente en cuanto el televisor termina de encenderse. \n" +
        "Aplicar\n" +
        "Resumen\n" +
        "Resumen muestra “Resumen” a la izquierda y varias filas a la derecha, como Seguir viendo, Top 10 y Novedades.\n" +
        "Resumen · filas\n" +
        "Transferir, restaurar, cerrar sesión\n" +
        "Transferir, restaurar, cerrar sesión del proveedor\n" +
        "– Bajar\n" +
        "— mientras el programa siga en emisión.\n" +
        "“Usar como pantalla de inicio”, más abajo.\n" +
        "“Activado” abre el ajuste correspondiente.\n" +
        "“Ayuda y contacto” → “Privacidad”.\n" +
        "… y \n" +
        "↑↓ leer el texto\n" +
        "− Bajar\n" +
        "⏮ ⏭ cambian de canal · un toque cierra\n" +
        " s · inicio tras \n" +
        "Ver los {0}\n" +
        "Toca para devolver {0} a la lista.\n" +
        "Tarda unos diez segundos y ocupa mientras tanto una conexión de stream — no reproduzcas nada en otros dispositivos durante ese tiempo.\n" +
        "Válido hasta {0}, \n" +
        "Haz clic para devolver {0} a la lista.\n" +
        "Introduce un PIN nuevo (de {0} a {1} dígitos).\n" +
        "Pulsa OK para devolver {0} a la lista.\n" +
        "Posición {0} de {1}  ·  {2} elementos\n" +
        "Mientras se reproduce algo, {0} mantiene la pantalla encendida.\n" +
        "Ahora: {0} es la pantalla de inicio predeterminada. Por eso no hay «Salir»; usa el botón de encendido para apagar.\n" +
        "elige {0} como pantalla de inicio con el botón Inicio.\n" +
        "versión desde {0} y ejecuta \n" +
        "el sitio web\n" +
        "Al actualizar, {0} descarga la nueva versión, se cierra \n" +
        "{0} min\n" +
        "{0} h\n" +
        "{0} h {1} min\n" +
        "1 día {0} h\n" +
        "{0} días {1} h\n" +
        "{0} días\n" +
        "quedan {0}\n" +
        "en {0}\n" +
        "Toca: {0}  ·  Mantén pulsado: detalles\n" +
        "Clic: {0}  ·  Clic derecho: detalles  ·  Re Pág/Av Pág: página\n" +
        "OK: {0}  ·  Mantén OK: detalles  ·  Retroceder/Avanzar: página\n" +
        "Recordatorios ({0})\n" +
        "cambiar\n" +
        "Condiciones\n" +
        "Se quedan en el dispositivo: la dirección de tu playlist, tus datos de acceso a tu proveedor, tu PIN, los favoritos, el historial y lo que ves. Solo si guardas una fuente en tu cuenta (aquí o en el área de cliente), queda guardada en el servicio de licencias – con las contraseñas cifradas – para que tus otros dispositivos la reciban sin tener que escribir nada. Con Premium, la app además sincroniza favoritos, el orden de las listas y la configuración a través de tu cuenta. Puedes eliminar ambas cosas en cualquier momento.\n" +
        "En esta app no hay publicidad, ni píxeles de seguimiento, ni servicios de análisis de terceros. Encontrarás la política de privacidad completa en Configuración → Cuenta → Información legal."

    /**
     * Third and shortest block, holding the later texts. Its final literal "Comprobar compra" has
     * no "\n", so the string returned by daten() ends without a trailing newline and splitting it
     * on "\n" yields no empty last entry. Several texts here carry a {0} slot inside a longer
     * sentence, for example "Iniciar sesión con {0}". Any line break added inside a text would
     * turn it into two lines of the joined table. The format samples in the MAC-address and code
     * entries are ordinary text and are not checked by anything here.
     */
    private const val spanishTextsThree = "{0} registra este dispositivo en el servicio de licencias: un identificador de instalación generado al azar en el primer inicio, el modelo del dispositivo, el nombre del sistema y la versión de la app. Así el servicio sabe en qué dispositivos es válido tu Premium, y lo comprueba una vez al día. Con una cuenta se añade tu correo electrónico y, si compras, el recibo de la tienda (Google Play, Amazon Appstore o App Store) – nunca tus datos de pago.\n" +
        "En {0}, ingresa la dirección MAC y la clave del dispositivo y guarda allí la playlist. Después, este dispositivo iniciará sesión solo.\n" +
        "En {0}, ingresa la dirección MAC y la clave del dispositivo y guarda allí tu acceso Xtream, tu playlist M3U o tu portal Stalker – este dispositivo lo obtendrá solo.\n" +
        "Ingresa la dirección del portal.\n" +
        "El portal no reconoce esta dirección MAC. Pide a tu proveedor que la active.\n" +
        "La dirección MAC tiene el formato 00:1A:79:12:34:56.\n" +
        "La dirección MAC que activó tu proveedor. Por defecto se usa el identificador de este dispositivo: {0}\n" +
        "La dirección del portal empieza por http:// o https://.\n" +
        "Clave del dispositivo\n" +
        "¿Prefieres ingresarlo en el PC o en el teléfono?\n" +
        "Dirección MAC\n" +
        "Generar nueva clave\n" +
        "Playlist a través del sitio web\n" +
        "Dirección del portal\n" +
        "Portal Stalker\n" +
        "No hay ningún portal Stalker que responda en esta dirección.\n" +
        "El inicio de sesión se abre en el navegador. Después, vuelve a la app: iniciará sesión sola.\n" +
        "Iniciar sesión con {0}\n" +
        "Código de una tarjeta regalo o de un revendedor: un año de Premium. Con cuenta, vale para todos los dispositivos de la cuenta.\n" +
        "El código tiene el formato ZPF-XXXX-XXXX-XXXX.\n" +
        "Canjeado. Premium está activado durante un año.\n" +
        "Canjear\n" +
        "Código de licencia\n" +
        "Canjear código de licencia\n" +
        "Introduce tu acceso\n" +
        "Dirección de la lista\n" +
        "Condiciones de uso\n" +
        "Cuenta de Televo\n" +
        "Televo es un reproductor: los canales y contenidos vienen de tu proveedor.\n" +
        "Las suscripciones se renuevan automáticamente salvo que las canceles al menos 24 horas antes del final del periodo en curso en los ajustes de tu cuenta de Apple. El pago se carga a tu cuenta de Apple.\n" +
        "En pausa. El timeshift es parte de Premium — \n" +
        "Premium está activo en este dispositivo.\n" +
        "Aún no encontramos ninguna compra. ¿Usaste en el sitio web el mismo correo electrónico que aquí?\n" +
        "No se puede conectar con el servicio de licencias. Inténtalo de nuevo más tarde.\n" +
        "Compra Premium en {0} – con el mismo correo electrónico que aquí. \n" +
        "Después elige «Comprobar compra»: Premium se activa al instante en este PC y en todos los dispositivos de tu cuenta.\n" +
        "Para ello, primero inicia sesión arriba.\n" +
        "Premium en {0}\n" +
        "Comprobar compra"

    /**
     * Joins the three blocks in the order One, Two, Three with a single "\n" between neighbours
     * and returns the result. For example, "…No hay canales en esta fuente." from the end of the
     * first block and "No hay series en esta categoría.…" from the start of the second come out as
     * two adjacent lines with nothing between them. If a block ended with "\n", the join would
     * insert an empty line at that boundary. Reordering the list moves whole blocks within the
     * output. joinToString builds a new String on every call, so callers that need the text
     * repeatedly may hold on to the result.
     */
    fun daten(): String = listOf(spanishTextsOne, spanishTextsTwo, spanishTextsThree).joinToString("\n")
}
