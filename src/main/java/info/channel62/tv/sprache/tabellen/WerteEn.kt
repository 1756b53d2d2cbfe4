/*
 * Holds the app's English user-interface text as one newline-separated table and hands it out as a
 * single string. Two private constants each carry a run of entries, and `daten()` joins them with
 * one extra line break so that the entries keep a single continuous order. Every entry is one
 * line. Some entries contain `{0}`, `{1}` style placeholders. Others start or end with spaces or
 * stop mid-sentence, so they are fragments that callers combine with other text. The object keeps
 * no state, and its members need no particular call order.
 */
package info.channel62.tv.sprache.tabellen

/**
 * Englische Texte der App als zeilenweise Tabelle; die ersten vier Zeilen sind
 * Wochentags- und Monatsnamen (kurz und lang, mit `|` getrennt).
 */
@Suppress("ktlint:standard:max-line-length")
internal object WerteEn {
    /**
     * First half of the table, from the day and month names up to an entry that ends in "to the "
     * with no trailing line break. Only the `\n` characters mark entry boundaries, not the literal
     * pieces. For example, " %). For monitors ... With \n " followed by "(on {0})\n" produces two
     * entries: the first ends in "With " and the second is " (on {0})". " (running now)\n On this
     * device ...\n" likewise holds two entries in one literal. `\\n` in "Entertainment\\nat the
     * highest level." stays a backslash and an "n" inside one entry, not a break. Duplicate texts
     * such as "Back" remain separate entries. Adding or removing a line shifts every later entry's
     * position.
     */
    private const val T0 = ("Mon|Tue|Wed|Thu|Fri|Sat|Sun\n" +
        "Monday|Tuesday|Wednesday|Thursday|Friday|Saturday|Sunday\n" +
        "Jan|Feb|Mar|Apr|May|Jun|Jul|Aug|Sep|Oct|Nov|Dec\n" +
        "January|February|March|April|May|June|July|August|September|October|November|December\n" +
        "  \u00B7  catch-up\n" +
        "  \u00B7  catch-up \n" +
        "  \u00B7  archive {0} days\n" +
        "  \u00B7  your tier\n" +
        "  \u00B7  this device\n" +
        "  \u00B7  built in\n" +
        "  \u00B7  in account\n" +
        "  \u00B7  this device only\n" +
        "  \u00B7  no license slot\n" +
        "  \u00B7  last seen {0}\n" +
        " %). For monitors with speakers but without a remote. With \n " +
        "(on {0})\n" +
        " (running now)\n On this device the permission was set by the operator.\n" +
        " If the sound is missing too, briefly unplugging the Fire TV stick helps.\n" +
        " Then choose \u201CUpdate now\u201D in the app again.\n Permission granted.\n" +
        " MB on this device.\n" +
        " Mbit/s\n" +
        " min\n" +
        " min back\n" +
        " After renewing, \u201CCheck again\u201D is enough.\n" +
        " Sources in your account apply on all devices.\n" +
        " channels\n" +
        " channels)\n" +
        " It is currently active \u2013 afterwards the sign-in screen appears.\n" +
        " h \n" +
        " h back\n" +
        " days\n" +
        ".\n" +
        " digits).\n" +
        " on \n" +
        " hidden\n" +
        " to \n" +
        " hides or shows a category  \u00B7  \n" +
        " for this time\n" +
        " s \u00B7 at most \n" +
        " actually downloads from the server. \n" +
        " more channels\n" +
        " more.\n" +
        " \u00B7 Down to the results\n" +
        " \u00B7 until \n" +
        " older.\n" +
        " \u2013 manage under Channels & content \u2192 Sources\n" +
        "(no email)\n" +
        "+ Louder\n" +
        "1 device\n" +
        "1 day\n" +
        "10 s forward\n" +
        "10 s back\n" +
        "2 pictures\n" +
        "4 pictures\n" +
        ": really restore?\n" +
        "; this device currently uses a source from the account.\n" +
        "Cancel\n" +
        "Expired\n" +
        "Sign out\n" +
        "Manage subscription\n" +
        "Subscriptions renew automatically and can be canceled in the store at any time. Changing the tier is prorated by the store.\n" +
        "Play\n" +
        "crash log. No password. Support will get back to you.\n" +
        "XMLTV file address\n" +
        "Active\n" +
        "Active. Syncing right now.\n" +
        "Active. Changes are waiting for automatic upload.\n" +
        "Active. Changes are still pending; the app retries automatically.\n" +
        "Active. Changes are saved automatically.\n" +
        "Save active source to account\n" +
        "Refreshes the list right away. Otherwise the app checks regularly on its own.\n" +
        "Updated at {0}: {1} channels, {2} movies, {3} series.\n" +
        "Current: lead time up to \n" +
        "Currently: off.\n" +
        "Currently: on, but not yet confirmed as default \u2014 \n" +
        "Enter the current PIN \u2014 the factory default is 1111.\n" +
        "Enter the current PIN.\n" +
        "Current PIN wrong.\n" +
        "Albanian\n" +
        "All \n" +
        "All movies\n" +
        "All genres\n" +
        "All categories\n" +
        "All channels\n" +
        "Sort all channels\n" +
        "All series\n" +
        "Show all\n" +
        "Use as home screen\n" +
        "Declined on the phone.\n" +
        "Enter the login details on your phone. With the QR code from your login PDF there is no typing at all.\n" +
        "Sign in on your phone with your email address and confirm the device.\n" +
        "Top rated\n" +
        "A LAN cable helps most. Otherwise: move closer to the router or switch to 5 GHz Wi-Fi.\n" +
        "Amazon Appstore\n" +
        "On\n" +
        "provider. What exactly is listed in the settings under \n" +
        "Android\n" +
        "Android TV\n" +
        "Android version\n" +
        "Paused. This channel has no time shift \u2014 \n" +
        "Signed in as {0}.\n" +
        "Sign in\n" +
        "Sign in and keep watching \u2014 enter here or conveniently with your phone.\n" +
        "Sign in and keep watching \u2014 here with the remote or conveniently with your phone.\n" +
        "Sign-in, devices, Premium\n" +
        "Signed in. This device cannot store credentials securely right now. Please sign in again at the next start.\n" +
        "Sign-in failed. Please check the credentials.\n" +
        "Signing in with the credentials from the phone failed: \n" +
        "sign in with \u2014 have username and password ready. \n" +
        "Checking login \u2014 retrying in 20 s\n" +
        "Message from {0}\n" +
        "View, refresh, hidden channels\n" +
        "Tap to start \u00B7 In the player: double-tap left or right skips 10 seconds\n" +
        "Tap: switch\n" +
        "Tap: switch  \u00B7  Long press: channel menu\n" +
        "Tap: switch  \u00B7  Long press: channel menu with catch-up\n" +
        "Response time\n" +
        "Show\n" +
        "App\n" +
        "App Store\n" +
        "Apple TV\n" +
        "Arabic\n" +
        "Architecture\n" +
        "Catch-up\n" +
        "Archive \u2013 what was on recently\n" +
        "On Fire TV the remote's volume buttons are fixed to the \n" +
        "On Fire TV this setting is handled by Fire OS.\n" +
        "On Google/Android TV sticks the volume buttons adjust it directly.\n" +
        "There is no store on this device. Buy Premium in the {0} app on a phone, tablet or TV \n" +
        "No source is set up on this device.\n" +
        "Off\n" +
        "Remove from favorites\n" +
        "Play from catch-up\n" +
        "Off leaves subtitles out. Size and style are under \u201CReadability & picture\u201D.\n" +
        "Remove from \u201CContinue watching\u201D\n" +
        "Remove from \u201CRecently watched\u201D\n" +
        "Fill\n" +
        "Hidden channels  \u00B7  \n" +
        "Hidden channels (\n" +
        "Restore hidden channels in the settings under \u201CChannels\u201D.\n" +
        "Selected\n" +
        "Auto\n" +
        "Auto is right. Only try hardware or software if the picture has errors.\n" +
        "Automatic\n" +
        "Automatic takes whatever the stream lists first.\n" +
        "Allow automatic updates\n" +
        "Automatic sync\n" +
        "Bars\n" +
        "Bars are easiest to read on a bright picture.\n" +
        "Quit\n" +
        "start and, if it was not running, as soon as it is opened again \n" +
        "For live TV the provider limits the lead time; \n" +
        "Raise it if playback rebuffers or stutters; switching then takes longer.\n" +
        "Start on power-on\n" +
        "Notification before a program starts\n" +
        "Username\n" +
        "User switch\n" +
        "Loading description \u2026\n" +
        "Cast:  \n" +
        "Cast:  {0}\n" +
        "Cast: {0}\n" +
        "Confirmed \u2013 this device is signed in.\n" +
        "Preferred audio track\n" +
        "Picture\n" +
        "Pause picture\n" +
        "Tap the picture to continue\n" +
        "Picture and sound are frozen. Switching channels usually helps \u2014 otherwise briefly unplug the stick or TV.\n" +
        "Page up/down switch channels \u00B7 click closes\n" +
        "Aspect ratio\n" +
        "Match frame rate\n" +
        "Please fill in username and password.\n" +
        "Please enter the code from the email.\n" +
        "Please check your internet connection and try again in a moment.\n" +
        "Please enter the playlist address (M3U).\n" +
        "Please enter a valid email address.\n" +
        "Please enter a new PIN.\n" +
        "Please do not pass it on \u2014 the subscription is for one device.\n" +
        "Please try again or switch channels.\n" +
        "Please try again later or switch channels.\n" +
        "Bosnian\n" +
        "Bulgarian\n" +
        "Chinese\n" +
        "Code\n" +
        "Code expired\n" +
        "Request code\n" +
        "Enter the code from the email sent to {0}.\n" +
        "Send code\n" +
        "Fetching code \u2026\n" +
        "This still needs the permission \u201CDisplay over other apps\u201D \u2014 \n" +
        "Up next\n" +
        "Up next  \n" +
        "Thanks \u2014 support has been informed.\n" +
        "The subscription has expired\n" +
        "The device did not accept the change \u2014 please try again.\n" +
        "The account has been deleted.\n" +
        "The guide could not be loaded right now.\n" +
        "File not readable \u2014 please back up again.\n" +
        "file unreadable\n" +
        "File backup\n" +
        "database\n" +
        "Privacy\n" +
        "Continuous program\n" +
        "Continuous program without fixed times\n" +
        "Takes about ten seconds and occupies one \n" +
        "Your TV.\n" +
        "Your playlist.\n" +
        "Report to support\n" +
        "The provider is having an outage. {0} is not getting through.\n" +
        "The provider is currently sending only a placeholder picture without a program for this channel. \n" +
        "The code has expired.\n" +
        "The service is currently disrupted (server error {0}). Please try again in a few minutes \u2014 it is not the credentials.\n" +
        "The TV signs in by itself.\n" +
        "The device storage is causing problems ({0}). Please check the free space on the device.\n" +
        "This notice disappears on its own.\n" +
        "The purchase was accepted but the license is not active yet. Please choose \u201CRestore purchases\u201D later.\n" +
        "Purchasing is not possible on this device right now.\n" +
        "The store recorded the purchase but the license service was unreachable. The app will resubmit the receipt \u2013 otherwise use \u201CRestore purchases\u201D.\n" +
        "The license service reports an error.\n" +
        "The server is not responding as expected ({0}).\n" +
        "The server cannot be reached.\n" +
        "The sleep timer ends playback in one minute.\n" +
        "German\n" +
        "Send diagnostics to support\n" +
        "Send diagnostics\n" +
        "Send diagnostics?\n" +
        "The address returns a web page, not a playlist.\n" +
        "The address does not return an M3U playlist.\n" +
        "The server's response was unintelligible.\n" +
        "The app ends playback; it does not turn the computer off. \n" +
        "The app registers this device (model, system, app version) with the {0} license service. \n" +
        "The \u201Clock screen\u201D permission is only used to turn off after the timer or the end of a series.\n" +
        "The volume buttons control the sound in the app (currently \n" +
        "The volume buttons control the TV or soundbar as usual. \n" +
        "The license could not be verified. Please sign in again.\n" +
        "The PIN needs at least {0} digits.\n" +
        "The PIN may have at most {0} digits.\n" +
        "The playlist contains no entries.\n" +
        "The playlist address is incomplete.\n" +
        "The playlist address must start with http:// or https://.\n" +
        "The source contains no programs; the previous data is kept.\n" +
        "The source is removed from this device AND from your account \u2013 other devices lose it too. \n" +
        "The source is removed from this device. \n" +
        "The order is saved immediately and synced with your other settings.\n" +
        "The backup was not applied.\n" +
        "Reconnecting to the provider. One moment \u2026\n" +
        "Premium will no longer apply on this device until you sign in again. \n" +
        "Premium has to be confirmed online \u2013 please check your internet connection.\n" +
        "Playback has stalled. Please start again.\n" +
        "Playback is ending.\n" +
        "Playback ends. With the Home button of the remote \n" +
        "Playback has ended.\n" +
        "The repetition does not match \u2014 please enter the new PIN again.\n" +
        "The credentials sent from the phone are wrong. Please check on the phone and send again with the new code.\n" +
        "This archive program\n" +
        "The account cannot hold this type of login yet.\n" +
        "This episode\n" +
        "This source allows {0} at a time \u2013 {1} already. Choose another source for this tile.\n" +
        "This source is not complete on this device (no password). Please sign in again.\n" +
        "This source is incomplete on this device.\n" +
        "This source is incomplete (no password).\n" +
        "This backup contains or replaces login details. Please enter the existing account password.\n" +
        "This TV does not know this type of login yet. Please sign in on the TV.\n" +
        "This movie\n" +
        "This movie is copy-protected and cannot be shown on this device. The sound keeps playing.\n" +
        "This channel\n" +
        "This channel keeps ending playback. \n" +
        "This channel keeps stalling. Please try again or switch channels.\n" +
        "This login was not accepted\n" +
        "This login points to a different address. Please sign in on the TV.\n" +
        "This device\n" +
        "This device is signed out of the account.\n" +
        "This device cannot show this movie's picture \u2013 resolution or frame rate is too high. The sound keeps playing.\n" +
        "This device cannot show this movie's picture format (for example Dolby Vision). The sound keeps playing.\n" +
        "This device signs in by itself.\n" +
        "This device was signed out of the account.\n" +
        "Dolby audio\n" +
        "Passthrough\n" +
        "Passthrough sends Dolby Digital unchanged to the TV or receiver.\n" +
        "Throughput\n" +
        "Email\n" +
        "Email address\n" +
        "Own PIN set \u2014 applies to blocked content and to revealing the password under \u201CHelp & contact\u201D. \n" +
        "Remove own sources\n" +
        "Your own XMLTV files fill in the guide where the provider has gaps.\n" +
        "An unlock lasts two hours and ends when you leave the app.\n" +
        "A protection page is answering instead of the service ({0}). Please try again in a few minutes \u2014 it is not the credentials.\n" +
        "Choose a program to watch it again. \n" +
        "One moment\n" +
        "One moment \u2026\n" +
        "Settings\n" +
        "Settings, favorites and orders applied (as of \n" +
        "Delete permanently\n" +
        "English\n" +
        "Entertainment\\nat the highest level.\n" +
        "Remove\n" +
        "Remind me when it starts\n" +
        "Reminder\n" +
        "Remove reminder\n" +
        "Reminders\n" +
        "Reminders and continue watching\n" +
        "permission \u201CInstall unknown apps\u201D \u2014 afterwards updates run without \n" +
        "Check again\n" +
        "Try again\n" +
        "Advanced\n" +
        "Advanced playback\n" +
        "Only programs with guide data are shown \u2014 \n" +
        "Only programs with guide data are shown.\n" +
        "Wrong PIN.\n" +
        "Wrong account password.\n" +
        "version comes back.\n" +
        "Favorites\n" +
        "Sort favorites\n" +
        "Sort favorites \u2026\n" +
        "Favorites, history and settings then come from the server \n" +
        "Favorites, history and guide sources of this source are lost.\n" +
        "error log and the app's recent events \u2014 including your username \n" +
        "TV\n" +
        "TV and cannot be redirected \u2014 adjust here instead. \n" +
        "Done\n" +
        "Movie\n" +
        "Movies\n" +
        "Movies and series\n" +
        "Show movies and series\n" +
        "Loading movies \u2026\n" +
        "Movies: continue watching\n" +
        "Sort movie categories\n" +
        "Movie categories: visibility\n" +
        "Fire TV\n" +
        "Episode\n" +
        "Episode \n" +
        "Episode {0}\n" +
        "Episodes\n" +
        "Episodes could not be loaded.\n" +
        "Loading episodes \u2026\n" +
        "Questions about the app? The help page answers the most common ones \u2013 otherwise write to {0}. Provider and address are in the legal notice under \u201CAccount\u201D \u2192 \u201CLegal\u201D.\n" +
        "Questions about the app? Contact and provider are in the imprint under \u201CAccount\u201D \u2192 \u201CLegal\u201D.\n" +
        "French\n" +
        "Free\n" +
        "Free: one source, live TV with guide, favorites and history on this device. \n" +
        "Unlock\n" +
        "Backup for user switch\n" +
        "The provider currently lists no episodes for this series.\n" +
        "There is no stream address for this channel.\n" +
        "No past programs are known for this channel.\n" +
        "No purchase was found for this store account.\n" +
        "For a second device or a fresh install. \n" +
        "For a monitor without a remote choose \u201CApp\u201D.\n" +
        "Yellow\n" +
        "Apply to live TV, movies and series alike.\n" +
        "Saved\n" +
        "Saved \u2713\n" +
        "Programs saved from the guide. The app alerts you shortly before the \n" +
        "Not available right now \u2013 check your internet connection\n" +
        "Not available right now \u2013 check your internet connection.\n" +
        "Device\n" +
        "Device & start\n" +
        "Device signed out.\n" +
        "Allow turning the device off\n" +
        "Turning off: revoke permission\n" +
        "device, measurements and (if present) the last \n" +
        "Devices on this account\n" +
        "Loading devices \u2026\n" +
        "Device storage full\n" +
        "We send the app version, device information, measurements, the last \n" +
        "We send the app version, device information, measurements, the last error log and the app's recent events \u2013 including your username and the titles played last. Password and PIN are not sent.\n" +
        "We send the app version, device information, measurements, the last error log and the app's recent events \u2014 including your username and the titles played last. Password and PIN are not sent.\n" +
        "Sent \u2014 support will get back to you.\n" +
        "Saved to: \n" +
        "Blocked content\n" +
        "Unlock blocked content (\n" +
        "Blocked channels are only visible after entering the PIN.\n" +
        "Yesterday\n" +
        "Applies to text subtitles; burned-in subtitles stay as they are.\n" +
        "Applies to the current playback\n" +
        "Applies immediately, no restart. \u201CSystem\u201D follows the device language.\n" +
        "Starting soon\n" +
        "Concurrent streams: {0} of {1}\n" +
        "Google Play\n" +
        "Greek\n" +
        "Large\n" +
        "Good \u2014 enough for Full HD.\n" +
        "credit\n" +
        "HLS\n" +
        "Hardware\n" +
        "Today\n" +
        "Sign out here\n" +
        "Nothing here yet\n" +
        "Help\n" +
        "Help & contact\n" +
        "Hindi\n" +
        "Add\n" +
        "Up/Down: move  \u00B7  Left/Right: to start / to end  \u00B7  OK: drop\n" +
        "Your provider allows only one connection at a time. Multiview works with a login that allows several connections, or with a second source (Settings \u2192 Channels & Content \u2192 Sources).\n" +
        "Your account has {0} for {1} device(s) \u2013 this device is over the limit. Sign out another device or change the tier.\n" +
        "Your account has {0}, but this device is over the limit of {1}. \n" +
        "Your account and purchases remain.\n" +
        "Your subscription\n" +
        "Your subscription allows one device at a time.\n" +
        "Your login allows {0} connection at a time \u2014 playback is already running on another internet connection. Stop it there and try again after about 20 seconds.\n" +
        "Your subscription has expired\n" +
        "Your login is not active ({0}). \n" +
        "Your login is currently being used on another internet connection (for example a phone on mobile data, a second home or a VPN). Stop playback there \u2014 after about 20 seconds it continues here.\n" +
        "The provider is not accepting your login right now. Please check under Settings \u2192 \u201CHelp & Contact\u201D whether it is still valid.\n" +
        "your email address\n" +
        "Your tier: {0} for {1}. \n" +
        "Browse the whole category in the grid\n" +
        "Imprint\n" +
        "Decode in the app\n" +
        "Decoding in the app avoids crackling and noise when rebuffering. \n" +
        "See all favorites in the channel list\n" +
        "Check the TV's internet connection.\n" +
        "Italian\n" +
        "Year\n" +
        "Year \n" +
        "Japanese\n" +
        "Now\n" +
        "Sign out now\n" +
        "Play now\n" +
        "Update now\n" +
        "Turn off now\n" +
        "Allow now\n" +
        "Reload now\n" +
        "Switch to the channel now\n" +
        "Now: {0}  ({1}\u2013{2})\n" +
        "Lock parental controls\n" +
        "Change parental PIN\n" +
        "Tile missing on the home screen? On Fire OS 8 it disappears after \n" +
        "Clear tile\n" +
        "Tile {0}\n" +
        "May run smoother on some devices. Turn off if the picture is black or the sound is missing.\n" +
        "Hide category\n" +
        "Show category again\n" +
        "Sort categories\n" +
        "Categories: visibility\n" +
        "Category grid\n" +
        "The category grid shows the categories on the left and the complete chosen category on the right.\n" +
        "No picture\n" +
        "No code\n" +
        "No channel with this number\n" +
        "No saved account password \u2014 please sign in again with a saved login.\n" +
        "No reminder set. Reminders are created in the guide.\n" +
        "No reminder set. In the guide press OK on an upcoming program.\n" +
        "No reminder set. In the guide click an upcoming program.\n" +
        "No movies in this category.\n" +
        "No devices.\n" +
        "No program info\n" +
        "No program information\n" +
        "No program information for this time\n" +
        "No channels in this category\n" +
        "No channels in this category.\n" +
        "No channels in this category.  \u00B7  \n" +
        "No channels in this source.\n" +
        "No series in this category.\n" +
        "No audio or subtitle tracks available\n" +
        "No connection to the license service. Please check your internet connection.\n" +
        "No connection. Please check the internet connection.\n" +
        "No connection. Please check the network or try again.\n" +
        "No Premium.\n" +
        "No credentials saved \u2014 please use \u201CFor user change\u201D.\n" +
        "Not a valid address: \n" +
        "None available.\n" +
        "Parental controls\n" +
        "Small\n" +
        "Click: switch\n" +
        "Click: switch  \u00B7  Right click: channel menu\n" +
        "Click: switch  \u00B7  Right click: channel menu  \u00B7  Left: categories\n" +
        "Click: switch  \u00B7  Right click: channel menu with catch-up  \u00B7  Left: categories\n" +
        "Click or space to continue\n" +
        "Click to start \u00B7 In the player: arrow keys skip 10 seconds \u00B7 Esc opens the controls first\n" +
        "Tight \u2014 HD may stutter.\n" +
        "Stuck? Send us the diagnostics \u2014 app version, \n" +
        "Full\n" +
        "Full backup\n" +
        "Fully applied (as of \n" +
        "Account\n" +
        "Account & backup\n" +
        "Account permanently deleted: email address, devices and sync. Receipts are kept anonymized for accounting.\n" +
        "Delete account\n" +
        "Really delete the account?\n" +
        "Stop pairing\n" +
        "Croatian\n" +
        "customer area\n" +
        "Kurdish\n" +
        "Purchases checked.\n" +
        "Restore purchases\n" +
        "LIVE TV  \u00B7  SERIES  \u00B7  MOVIES\n" +
        "Download canceled. You can start it again at any time.\n" +
        "Volume\n" +
        "Volume \n" +
        "Clears the list of recently watched titles. Favorites, \n" +
        "Readability & picture\n" +
        "Last app error (for support)\n" +
        "Last successful sync: \n" +
        "Click another category on the left\n" +
        "Tap another category on the left\n" +
        "Left/Right on the timeline seeks (hold: faster) \u00B7 OK: pause/play \u00B7 \n" +
        "Left: choose another category\n" +
        "Watch live\n" +
        "Live TV\n" +
        "Live TV: recently watched\n" +
        "Runs until \n" +
        "On now\n" +
        "Expires today\n" +
        "Delete\n" +
        "M3U playlist\n" +
        "SIGN IN WITH YOUR PHONE\n" +
        "PAIR WITH YOUR PHONE\n" +
        "Makes menus, channel list and guide larger.\n" +
        "Mark a channel as a favorite in live TV, or start \n" +
        "Mark a channel as a favorite in live TV, or start a movie or series. Both will then appear here.\n" +
        "Loading library \u2026\n" +
        "Multiple sources\n" +
        "Multiple sources are a Premium feature.\n" +
        "Several titles in a row fail \u2014 that looks like a \n" +
        "My list\n" +
        "Sign out another device above \u2013 or switch to a larger tier.\n" +
        "Sign in on further devices with the same account.\n" +
        "The report could not be sent. Please try again later.\n" +
        "Save\n" +
        "Watchlist\n" +
        "watchlist and settings are not affected.\n" +
        "Enter at least two characters.\n" +
        "Measures how fast \n" +
        "Sign in with email\n" +
        "Pair with your phone\n" +
        "Move with the arrows next to each row: to the top, up, down, to the bottom.\n" +
        "When you sign in, the app reports device and subscription status to the ")

    /**
     * Second half of the table, continuing the order right after the last entry of T0. It starts
     * without a leading line break and ends with "Check purchase" with no trailing one. The bare
     * `"\n"` after "not measurable" creates an empty entry that still takes up a position.
     * "confirm; ... Home button.\\n\n" ends one entry with a literal backslash and "n" before the
     * real break. A string constant in a class file is limited to 65535 bytes of modified UTF-8,
     * so the text is split across two constants. New lines may have to go into this constant
     * rather than grow one constant past that limit.
     */
    private const val T1 = ("Sign in with your {0} account\n" +
        "Medium\n" +
        "Model\n" +
        "Month \n" +
        "Tomorrow\n" +
        "Tomorrow \u00B7 \n" +
        "Multiview\n" +
        "After signing in you will see the last successful sync here.\n" +
        "Check for update\n" +
        "Name\n" +
        "New in the library\n" +
        "New in this version\n" +
        "Enter new PIN (\n" +
        "Repeat the new PIN to be safe.\n" +
        "New version \n" +
        "Show a new code\n" +
        "Send a new code\n" +
        "Not active. Sign in with a saved login, then the app saves important data automatically.\n" +
        "Not active. With a signed-in {0} account and Premium, the app syncs favorites, continue watching and settings between your devices \u2013 separately per source.\n" +
        "Not signed in. With an account your Premium applies on all devices of your tier \u2013 subscribe once, use everywhere.\n" +
        "Not selected\n" +
        "Nothing found.\n" +
        "Dutch\n" +
        "Still there?\n" +
        "No successful sync on this device yet.\n" +
        "No previous channel yet\n" +
        "No favorites yet. Long-press a channel.\n" +
        "No source remembered yet. Sign in with your Xtream login or M3U playlist \u2013 the app remembers it.\n" +
        "No source in your account yet. Under Channels & content \u2192 Sources you can save this device's source to the account \u2013 then all your devices fetch the channel list by themselves.\n" +
        "No backup yet.\n" +
        "Valid for {0} more days\n" +
        "Normal\n" +
        "No. \n" +
        "Only digits are allowed.\n" +
        "Only change this if single channels freeze, stutter or start very slowly.\n" +
        "Next episode\n" +
        "Next episode in {0} s\n" +
        "Next channel\n" +
        "Next automatic attempt in {0} s\n" +
        "Press OK to enter\n" +
        "OK or Play to continue\n" +
        "OK switches immediately\n" +
        "OK starts \u00B7 In the player left/right 10 seconds \u00B7 Back opens the controls first\n" +
        "OK: grab entry  \u00B7  Up/Down: focus  \u00B7  Back: done\n" +
        "OK: choose channel\n" +
        "OK: choose channel / full screen  \u00B7  Back: exit\n" +
        "OK: switch\n" +
        "OK: switch  \u00B7  hold OK: channel menu\n" +
        "OK: switch  \u00B7  hold OK: channel menu  \u00B7  Left: categories\n" +
        "OK: switch  \u00B7  hold OK: channel menu with catch-up  \u00B7  Left: categories\n" +
        "Whether that works depends on the device \u2014 most reliable is \n" +
        "Without an answer the device goes to sleep.\n" +
        "Without an answer playback ends and the app closes.\n" +
        "Without device permission the app ends playback. Fire TV then sleeps after its own idle time.\n" +
        "Open-source components\n" +
        "Optional: sign in to your {0} account \u2013 sources and devices in one place, the same settings everywhere.\n" +
        "Original\n" +
        "Original shows the picture undistorted. Fill crops the edges, \n" +
        "PIN changed. It applies to blocked content from now on.\n" +
        "The PIN could not be stored securely. Please try again.\n" +
        "PIN and blocked content\n" +
        "Password\n" +
        "Show password\n" +
        "Showing the password and full backups require the account password, \n" +
        "Hide password\n" +
        "Pause\n" +
        "Persian\n" +
        "Arrow keys choose \u00B7 OK confirms \u00B7 Back closes\n" +
        "Slot \n" +
        "Placeholder picture without program\n" +
        "Playlist and login details stay on the device until you save them to your account. More under Settings \u2192 Account \u2192 Legal.\n" +
        "Playlist address (M3U)\n" +
        "Enter your playlist address, Xtream login or Stalker portal \u2013 the details come from your provider.\n" +
        "Playlist login\n" +
        "Polish\n" +
        "Portuguese\n" +
        "Prices come from the store. If none are shown, the products are not yet live there.\n" +
        "Premium\n" +
        "Premium Family\n" +
        "Premium Family+\n" +
        "Unlock Premium: several sources, multiview, sync between devices.\n" +
        "Premium unlocks movies and series, catch-up, reminders, multiple sources and more devices \u2013 on all devices of your account.\n" +
        "Guide\n" +
        "Loading guide \u2026\n" +
        "Guide sources\n" +
        "Loading program sources \u2026\n" +
        "Buffer, decoder, guide sources\n" +
        "Buffer size\n" +
        "QR not available\n" +
        "QR code for signing in with your phone\n" +
        "QR code for pairing with your phone\n" +
        "Source removed.\n" +
        "Add source\n" +
        "Source added to the account \u2013 your other devices will fetch it at the next start.\n" +
        "Source unreachable: \n" +
        "Sources\n" +
        "Sources in your account\n" +
        "Loading sources \u2026\n" +
        "Legal\n" +
        "Right: programs of this channel.\n" +
        "Director:  \n" +
        "Director:  {0}\n" +
        "Director: {0}\n" +
        "Provider order\n" +
        "Order and visibility apply to this section and are saved with your other settings.\n" +
        "Sleep in \n" +
        "Romanian\n" +
        "Russian\n" +
        "HOW IT WORKS\n" +
        "Scan a code with your phone \u2014 then you write to us directly.\n" +
        "Close\n" +
        "Font, subtitles, aspect ratio\n" +
        "Font size\n" +
        "Very large\n" +
        "Very good \u2014 enough for 4K.\n" +
        "seconds. If something goes wrong, the previous \n" +
        "Sending failed. Please try again later.\n" +
        "Channels\n" +
        "Channels & content\n" +
        "Click a channel to switch \u00B7 Esc closes\n" +
        "Tap a channel to switch\n" +
        "Hide channel\n" +
        "Channel for tile {0}\n" +
        "Sort channels\n" +
        "Sort channels \u2026\n" +
        "Block channel\n" +
        "Loading channels\n" +
        "Channel {0}\n" +
        "Reload channels, movies and series\n" +
        "Channel list\n" +
        "Channel list unreachable \u2014 retrying in {0} s\n" +
        "Loading channel list \u2026\n" +
        "Channel number \n" +
        "Programs\n" +
        "Serbian\n" +
        "Series\n" +
        "Loading series \u2026\n" +
        "Series: continue watching\n" +
        "Sort series categories\n" +
        "Series categories: visibility\n" +
        "server reports \n" +
        "server unreachable\n" +
        "Server unreachable \u2014 retrying in {0} s\n" +
        "Server address\n" +
        "Secure storage is currently not available on this device. \n" +
        "Safety\n" +
        "Back up\n" +
        "Backup\n" +
        "Backup failed \u2014 no writable storage found.\n" +
        "Backup deleted.\n" +
        "The backup could not be applied safely. Please try again.\n" +
        "The backup could not be deleted.\n" +
        "Restore backup\n" +
        "Manage visibility \u2026\n" +
        "Sleep (\n" +
        "Sleep timer\n" +
        "Sleep timer expired\n" +
        "Sleep timer off\n" +
        "Sleep timer and power off\n" +
        "Sleep timer, autostart, home screen\n" +
        "Sleep timer: {0} minutes\n" +
        "Software\n" +
        "Software decoder for this channel\n" +
        "Software decoder: on (for picture errors)\n" +
        "Sort by\n" +
        "Sort \u2026\n" +
        "Sorting: OK grabs, up/down moves, left/right jumps to the start or end. \n" +
        "Spanish\n" +
        "Save\n" +
        "Save and leave\n" +
        "Unblock\n" +
        "App language\n" +
        "Audio track language and subtitles\n" +
        "Language and volume\n" +
        "Track \n" +
        "Choose tracks\n" +
        "Later\n" +
        "Season \n" +
        "Season {0}\n" +
        "Season {0}, episode {1}\n" +
        "Seasons\n" +
        "Seasons and episodes\n" +
        "Default\n" +
        "Default 1111 \u2014 only for blocked content. To change it, 1111 is enough. \n" +
        "Status: \n" +
        "Switches the TV to match the channel; the picture may go black briefly when switching.\n" +
        "Stops playback after the chosen time.\n" +
        "Stops playback after the chosen time; with permission it turns the device off.\n" +
        "Stream format\n" +
        "stream connection meanwhile \u2014 do not play anything on other devices \n" +
        "Stretch\n" +
        "Stretch distorts to full screen.\n" +
        "Mute\n" +
        "problem at the provider, not with your device.\n" +
        "Search term\n" +
        "Search\n" +
        "Searching \u2026\n" +
        "Searches movies and series, channels and the guide for the next two days.\n" +
        "Support\n" +
        "Support, diagnostics, updates\n" +
        "System\n" +
        "System version\n" +
        "AUDIO\n" +
        "TS\n" +
        "Speed (\n" +
        "Timer off\n" +
        "Tap\n" +
        "Audio\n" +
        "Audio & subtitles\n" +
        "audio passthrough (Dolby/DTS) it has no effect.\n" +
        "Audio: \n" +
        "Audio decoder\n" +
        "Audio track\n" +
        "Trailer\n" +
        "Czech\n" +
        "Tunneled playback\n" +
        "Turkish\n" +
        "USB file backup\n" +
        "Ukrainian\n" +
        "Switch channel\n" +
        "Unexpected server response \u2014 please try again later.\n" +
        "Unexpected error (\n" +
        "Hungarian\n" +
        "Invalid server address\n" +
        "Subtitles\n" +
        "Subtitles off\n" +
        "Subtitle size\n" +
        "Subtitle language\n" +
        "Subtitle style\n" +
        "Update will not install (\u201Cno installation rights\u201D)? \n" +
        "This version does not update from within the app: a new \n" +
        "Check connection\n" +
        "Connected, but the stream could not be measured.\n" +
        "Test connection\n" +
        "Reconnecting \u2026\n" +
        "Connection error (HTTP {0}).\n" +
        "Available\n" +
        "Leave\n" +
        "History\n" +
        "Got it\n" +
        "Video decoder\n" +
        "Thank you! Premium is now active.\n" +
        "From the start\n" +
        "Watch from the start (catch-up)\n" +
        "Sign out on this device\n" +
        "Sign out on this device?\n" +
        "Previous channel\n" +
        "Waiting for the phone \u2026\n" +
        "Waiting for the phone \u2026 ({0} min left)\n" +
        "Switch\n" +
        "Continue\n" +
        "Resume at \n" +
        "Resume at {0}\n" +
        "Continue watching\n" +
        "Still watching?\n" +
        "If you do not have the password at hand: set your own PIN under \u201CParental controls\u201D \u2014 afterwards that PIN is enough.\n" +
        "Withdrawal\n" +
        "Show again\n" +
        "Leave playback?\n" +
        "Windows PC\n" +
        "We sent a confirmation code to your email address.\n" +
        "We sent a code to {0}. It is valid for ten minutes.\n" +
        "We will email you a confirmation code. With that code the account is permanently \n" +
        "We will send a six-digit code to your email address. If there is no account yet, it is created in the process.\n" +
        "Updating \u2026\n" +
        "Loading \u2026\n" +
        "Loading \u2026  \n" +
        "Reporting \u2026\n" +
        "Measuring \u2026\n" +
        "Sending \u2026\n" +
        "Chosen as soon as a channel or movie offers it. \n" +
        "Really sign out?\n" +
        "Really remove all?\n" +
        "Really remove?\n" +
        "Choose an entry \u2013 the QR code leads to the text on your phone.\n" +
        "Xtream\n" +
        "Xtream login\n" +
        "Drag the timeline to seek \u00B7 double-tap left or right: 10 seconds\n" +
        "Drag the timeline to seek \u00B7 arrow keys: 10 seconds \u00B7 space: pause/play\n" +
        "Time grid\n" +
        "Digits or OK\n" +
        "Add to favorites\n" +
        "Go to movies\n" +
        "Too slow \u2014 stuttering is unavoidable.\n" +
        "Too many failed attempts \u2014 please wait {0} seconds.\n" +
        "Access denied. Please check the credentials.\n" +
        "Sign out of provider\n" +
        "Subscription active\n" +
        "Enter your login and keep watching \u2014 your provider's Xtream login, M3U playlist or Stalker portal.\n" +
        "Checking your login \u2026\n" +
        "Applying login\n" +
        "Login details\n" +
        "Login details received\n" +
        "Login details received \u2013 signing in \u2026\n" +
        "Change login details\n" +
        "Access denied ({0}). Please check the credentials.\n" +
        "Recently watched\n" +
        "Enter the existing account password to reveal. The default PIN 1111 is only for parental controls.\n" +
        "Enter the existing account password to reveal. The default PIN 1111 is only for parental controls. \n" +
        "Enter the parental PIN to reveal.\n" +
        "Click to enter\n" +
        "Tap to enter\n" +
        "Enter the PIN to unlock (factory default 1111).\n" +
        "Enter the PIN to unlock.\n" +
        "Enter the PIN to unlock. The unlock lasts two hours.\n" +
        "Enter the parental PIN to protect password, PIN and customer data.\n" +
        "To the channel (live)\n" +
        "Switch to channel\n" +
        "Scan the Telegram code to renew.\n" +
        "To confirm, we have sent a code to {0}. With this code the \n" +
        "To the library\n" +
        "To renew, contact the provider of your playlist.\n" +
        "Back\n" +
        "Back\n" +
        "Back asks whether to leave playback\n" +
        "Back closes \u00B7 Up and Down switch channels\n" +
        "Switch between your sources without signing in again. Favorites, history and guide sources belong to each source.\n" +
        "expired\n" +
        "active\n" +
        "on this device\n" +
        "from catch-up\n" +
        "when you continue it resumes live.\n" +
        "confirm; otherwise choose the home screen with the Home button.\\n\n" +
        "up to {0} devices\n" +
        "remains reachable under Settings \u2192 Apps. Remedy: restart the Fire TV \n" +
        "the channel\n" +
        "the level mainly affects movies, episodes and catch-up.\n" +
        "the downloaded file.\n" +
        "this TV\n" +
        "this computer\n" +
        "one connection\n" +
        "one is running\n" +
        "an update of self-installed apps (Amazon bug). The app \n" +
        "a movie or series. Both then appear here.\n" +
        "a channel\n" +
        "deleted \u2013 Premium is then no longer active on any device.\n" +
        "in catch-up\n" +
        "in \n" +
        "install. Important: when uninstalling, Android removes the \n" +
        "no answer\n" +
        "no connection\n" +
        "briefly and it restarts by itself \u2014 that takes a few \n" +
        "running\n" +
        "not all categories\n" +
        "not measurable\n" +
        "\n" +
        "{0} min left\n" +
        "device decoders only\n" +
        "since \n" +
        "they come from the provider and the guide sources.\n" +
        "as long as 1111 applies; with your own PIN that is enough.\n" +
        "at \n" +
        "unknown\n" +
        "and the titles played last. Password and PIN are not sent.\n" +
        "and sign in here with the same account \u2013 then it applies here too.\n" +
        "you also leave the app.\n" +
        "keeps running reliably.\n" +
        "further steps, only the system confirmation remains.\n" +
        "checking \u2026\n" +
        "really delete?\n" +
        "once you are signed in again.\n" +
        "{0} ({1}) subscribed until {2} \u2013 via {3}.\n" +
        "{0} ({1}) \u2013 one-time purchase via {2}.\n" +
        "{0} connections\n" +
        "Quit {0}?\n" +
        "{0} is a Premium feature. Your account has Premium, but this device has no license slot left \u2013 sign out another device or switch to Premium Family.\n" +
        "{0} is a Premium feature. Premium unlocks movies, series, catch-up, reminders and multiple sources.\n" +
        "{0} are running\n" +
        "{0} account\n" +
        "Opens the text in the browser.\n" +
        "Opens the app by itself once the TV has booted. \n" +
        "Apply\n" +
        "Overview\n" +
        "Overview shows \u201COverview\u201D on the left and several rows like Continue watching, Top 10 and New on the right.\n" +
        "Overview \u00B7 rows\n" +
        "Transfer, restore, sign out\n" +
        "Transfer, restore, sign out of provider\n" +
        "\u2013 Quieter\n" +
        "\u2014 as long as the program is on.\n" +
        "\u201CUse as home screen\u201D below.\n" +
        "\u201COn\u201D opens the setting for it.\n" +
        "\u201CHelp & contact\u201D \u2192 \u201CPrivacy\u201D.\n" +
        "\u2026 and \n" +
        "\u2191\u2193 read text\n" +
        "\u2212 Quieter\n" +
        "\u23EE \u23ED switch channels \u00B7 tap once to close\n" +
        " s \u00B7 start after \n" +
        "Show all {0}\n" +
        "Tap to bring {0} back to the list.\n" +
        "Takes about ten seconds and uses one stream connection meanwhile \u2014 don't play anything on other devices during that time.\n" +
        "Valid until {0}, \n" +
        "Click to bring {0} back to the list.\n" +
        "Enter a new PIN ({0} to {1} digits).\n" +
        "Press OK to bring {0} back to the list.\n" +
        "Position {0} of {1}  \u00B7  {2} entries\n" +
        "While something is playing, {0} keeps the screen awake.\n" +
        "Currently: {0} is the default home screen. \u201CQuit\u201D is therefore not available; use the power button to switch off.\n" +
        "choose {0} as home screen via the Home button.\n" +
        "version from {0} and run \n" +
        "the website\n" +
        "When updating, {0} downloads the new version, closes \n" +
        "{0} min\n" +
        "{0} h\n" +
        "{0} h {1} min\n" +
        "1 day {0} h\n" +
        "{0} days {1} h\n" +
        "{0} days\n" +
        "{0} left\n" +
        "in {0}\n" +
        "Tap: {0}  \u00B7  Long press: details\n" +
        "Click: {0}  \u00B7  Right-click: details  \u00B7  Page Up/Page Down: page\n" +
        "OK: {0}  \u00B7  Hold OK: details  \u00B7  Rewind/Fast-forward: page\n" +
        "Reminders ({0})\n" +
        "switch\n" +
        "Terms\n" +
        "These stay on the device: your playlist address, the login details for your provider, your PIN, favorites, history and what you watch. Only if you save a source to your account (here or in the customer area) is it kept by the license service \u2013 passwords encrypted \u2013 so your other devices get it without typing. With Premium, the app also syncs favorites, sort orders and settings via your account. You can delete both at any time.\n" +
        "This app has no ads, no tracking pixels and no third-party analytics services. You can find the full privacy policy under Settings \u2192 Account \u2192 Legal.\n" +
        "{0} registers this device with the license service: an installation ID randomly generated at first launch, the device model, the system name and the app version. This lets the service know on which devices your Premium applies, and it checks this once a day. With an account, your email address is added; with a purchase, the store receipt (Google Play, Amazon Appstore or App Store) \u2013 never your payment details.\n" +
        "On {0}, enter the MAC address and device key and add the playlist there. This device will then sign in by itself.\n" +
        "On {0}, enter the MAC address and device key and add your Xtream login, M3U playlist or Stalker portal there \u2013 this device fetches it by itself.\n" +
        "Please enter the portal address.\n" +
        "The portal does not recognize this MAC address. Please have your provider activate it.\n" +
        "The MAC address has the form 00:1A:79:12:34:56.\n" +
        "The MAC address your provider has activated. The default is this device's ID: {0}\n" +
        "The portal address starts with http:// or https://.\n" +
        "Device key\n" +
        "Prefer to enter it on a PC or phone?\n" +
        "MAC address\n" +
        "Generate new key\n" +
        "Playlist via the website\n" +
        "Portal address\n" +
        "Stalker portal\n" +
        "No Stalker portal responds at this address.\n" +
        "Sign-in opens in your browser. Then return to the app \u2013 it signs you in automatically.\n" +
        "Sign in with {0}\n" +
        "Code from a gift card or a reseller: one year of Premium. With an account, it applies to all devices on the account.\n" +
        "The code has the format ZPF-XXXX-XXXX-XXXX.\n" +
        "Redeemed. Premium is unlocked for one year.\n" +
        "Redeem\n" +
        "License code\n" +
        "Redeem license code\n" +
        "Enter your login\n" +
        "Playlist address\n" +
        "Terms of Use\n" +
        "Zappfix account\n" +
        "Zappfix is a player \u2013 channels and content come from your provider.\n" +
        "Subscriptions renew automatically unless cancelled at least 24 hours before the end of the current period in your Apple Account settings. Payment is charged to your Apple Account.\n" +
        "Paused. Time shift is a Premium feature \u2014 \n" +
        "Premium is active on this device.\n" +
        "No purchase found yet. Did you use the same email address on the website as here?\n" +
        "Can't reach the license service. Please try again later.\n" +
        "Buy Premium at {0} \u2013 with the same email address as here. \n" +
        "Then choose \u201CCheck purchase\u201D: Premium applies right away on this PC and all devices on your account.\n" +
        "Sign in above first.\n" +
        "Premium at {0}\n" +
        "Check purchase")

    /**
     * Builds the full table by putting a single `\n` between T0 and T1. Because T0 has no trailing
     * break, leaving this separator out would merge "...status to the " with "Sign in with your
     * {0} account" into one entry and pull every later entry one position earlier. Adding a second
     * break would insert an empty entry and push them one position later. Since T1 has no trailing
     * break, the result has no empty final entry. Its line count is the number of `\n` in T0 plus
     * the number in T1 plus two. The concatenation happens at run time, so each call returns a
     * newly built string.
     */
    fun daten(): String {
        return T0 + "\n" + T1
    }
}
