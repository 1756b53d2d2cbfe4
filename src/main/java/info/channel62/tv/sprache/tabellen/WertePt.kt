/*
 * Holds the app's Portuguese interface texts as one block of text with one entry per line, and
 * hands that block out through a single call. daten() joins the two private constants with one
 * line break, so PRIMARY's entries come first and SECOND's follow with nothing merged or lost at
 * the seam. The object keeps no other state and needs no setup before that call. Entries with {0},
 * {1} and similar markers hold numbered slots for values. The first four lines pack weekday and
 * month names into lists separated by vertical bars.
 */
package info.channel62.tv.sprache.tabellen

/**
 * The internal modifier keeps the table visible only inside its own module. As a Kotlin object it
 * has exactly one instance, and it holds nothing but compile-time constants. Every call to daten()
 * therefore works on the same two fixed texts.
 */
internal object WertePt {
    /**
     * Each real line break ends an entry, and spaces at the start or end belong to the entry. For
     * example, "  ·  catch-up" and "  ·  catch-up " are different entries that differ only by a
     * trailing space. The first four lines are split by vertical bars into 7 short weekdays, 7
     * full weekdays from segunda-feira to domingo, 12 short months and 12 full months. The entry
     * written "Entretenimento\\nde altíssimo nível." holds a backslash followed by n, not a line
     * break, so it stays one entry. The last entry has no closing line break, so daten() supplies
     * the separator.
     */
    private const val PRIMARY = "seg.|ter.|qua.|qui.|sex.|sáb.|dom.\n" +
            "segunda-feira|terça-feira|quarta-feira|quinta-feira|sexta-feira|sábado|domingo\n" +
            "jan.|fev.|mar.|abr.|mai.|jun.|jul.|ago.|set.|out.|nov.|dez.\n" +
            "janeiro|fevereiro|março|abril|maio|junho|julho|agosto|setembro|outubro|novembro|dezembro\n" +
            "  ·  catch-up\n" +
            "  ·  catch-up \n" +
            "  ·  catch-up de {0} dias\n" +
            "  ·  seu plano\n" +
            "  ·  este dispositivo\n" +
            "  ·  integrado\n" +
            "  ·  na conta\n" +
            "  ·  só este dispositivo\n" +
            "  ·  sem vaga de licença\n" +
            "  ·  último acesso {0}\n" +
            " %). Para monitores com alto-falantes, mas sem controle remoto. Com \n" +
            " (em {0})\n" +
            " (no ar)\n" +
            " Neste dispositivo, a permissão foi definida pelo operador.\n" +
            " Se o som também sumir, desligue o Fire TV Stick da tomada por um instante.\n" +
            " Depois, escolha “Atualizar agora” no app de novo.\n" +
            " Permissão concedida.\n" +
            " MB neste dispositivo.\n" +
            " Mbit/s\n" +
            " min\n" +
            " min atrás\n" +
            " Depois de renovar, basta tocar em “Verificar novamente”.\n" +
            " As fontes da conta valem em todos os dispositivos.\n" +
            " canais\n" +
            " canais)\n" +
            " Ela está ativa agora – depois aparece a tela de login.\n" +
            " h \n" +
            " h atrás\n" +
            " dias\n" +
            ".\n" +
            " dígitos).\n" +
            " em \n" +
            " ocultos\n" +
            " até \n" +
            " oculta ou mostra uma categoria  ·  \n" +
            " para este horário\n" +
            " s · no máximo \n" +
            " baixa de fato do servidor. \n" +
            " outros canais\n" +
            " outros.\n" +
            " · Para baixo: resultados\n" +
            " · até \n" +
            " mais antigos.\n" +
            " – gerencie em Canais e conteúdo → Fontes\n" +
            "(sem e-mail)\n" +
            "+ Aumentar\n" +
            "1 dispositivo\n" +
            "1 dia\n" +
            "Avançar 10 s\n" +
            "Voltar 10 s\n" +
            "2 imagens\n" +
            "4 imagens\n" +
            ": deseja mesmo restaurar?\n" +
            "; este dispositivo está usando uma fonte da conta.\n" +
            "Cancelar\n" +
            "Expirado\n" +
            "Sair\n" +
            "Gerenciar assinatura\n" +
            "As assinaturas são renovadas automaticamente e podem ser canceladas na loja a qualquer momento. A troca de plano é calculada proporcionalmente pela loja.\n" +
            "Reproduzir\n" +
            "registro de falhas. Sem senha. O suporte vai entrar em contato.\n" +
            "Endereço do arquivo XMLTV\n" +
            "Ativo\n" +
            "Ativo. Sincronizando agora.\n" +
            "Ativo. As alterações aguardam o envio automático.\n" +
            "Ativo. Ainda há alterações pendentes; o app tentará de novo automaticamente.\n" +
            "Ativo. As alterações são salvas automaticamente.\n" +
            "Salvar a fonte ativa na conta\n" +
            "Atualiza a lista na hora. Caso contrário, o app verifica regularmente por conta própria.\n" +
            "Atualizado às {0}: {1} canais, {2} filmes, {3} séries.\n" +
            "Atual: pré-carga de até \n" +
            "Atualmente: desligado.\n" +
            "Atualmente: ligado, mas ainda não confirmado como padrão — \n" +
            "Digite o PIN atual — o padrão de fábrica é 1111.\n" +
            "Digite o PIN atual.\n" +
            "PIN atual incorreto.\n" +
            "Albanês\n" +
            "Todos \n" +
            "Todos os filmes\n" +
            "Todos os gêneros\n" +
            "Todas as categorias\n" +
            "Todos os canais\n" +
            "Ordenar todos os canais\n" +
            "Todas as séries\n" +
            "Mostrar todos\n" +
            "Usar como tela inicial\n" +
            "Recusado no celular.\n" +
            "Digite os dados de acesso no celular. Com o QR code do PDF com seus dados de acesso, você não precisa digitar nada.\n" +
            "Entre no celular com seu e-mail e confirme o dispositivo.\n" +
            "Mais bem avaliados\n" +
            "Um cabo LAN é o que mais ajuda. Senão: fique mais perto do roteador ou mude para o Wi-Fi de 5 GHz.\n" +
            "Amazon Appstore\n" +
            "Ligado\n" +
            "provedor. Os detalhes estão nas configurações, em \n" +
            "Android\n" +
            "Android TV\n" +
            "Versão do Android\n" +
            "Pausado. Este canal não permite timeshift — \n" +
            "Conectado como {0}.\n" +
            "Entrar\n" +
            "Entre e continue assistindo — digite aqui ou, mais prático, use o celular.\n" +
            "Entre e continue assistindo — aqui com o controle remoto ou, mais prático, pelo celular.\n" +
            "Login, dispositivos, Premium\n" +
            "Login feito. No momento, este dispositivo não consegue salvar os dados de acesso com segurança. Entre novamente na próxima vez que abrir o app.\n" +
            "Falha no login. Verifique os dados de acesso.\n" +
            "Falha ao entrar com os dados de acesso do celular: \n" +
            "também o login — tenha usuário e senha em mãos. \n" +
            "Verificando o acesso — nova tentativa em 20 s\n" +
            "Mensagem de {0}\n" +
            "Exibição, atualizar, canais ocultos\n" +
            "Toque para começar · No player: toque duplo à esquerda ou à direita pula 10 segundos\n" +
            "Tocar: trocar\n" +
            "Tocar: trocar  ·  Toque longo: menu do canal\n" +
            "Tocar: trocar  ·  Toque longo: menu do canal com catch-up\n" +
            "Tempo de resposta\n" +
            "Mostrar\n" +
            "App\n" +
            "App Store\n" +
            "Apple TV\n" +
            "Árabe\n" +
            "Arquitetura\n" +
            "Catch-up\n" +
            "Catch-up – o que passou recentemente\n" +
            "No Fire TV, os botões de volume do controle remoto ficam reservados para a \n" +
            "No Fire TV, essa configuração fica a cargo do Fire OS.\n" +
            "Nos sticks Google/Android TV, os botões de volume ajustam isso diretamente.\n" +
            "Este dispositivo não tem loja. Assine o Premium no app {0} em um celular, tablet ou TV \n" +
            "Nenhuma fonte configurada neste dispositivo.\n" +
            "Desligado\n" +
            "Remover dos favoritos\n" +
            "Reproduzir do catch-up\n" +
            "Desligado oculta as legendas. Tamanho e estilo ficam em “Legibilidade e imagem”.\n" +
            "Remover de “Continuar assistindo”\n" +
            "Remover de “Vistos recentemente”\n" +
            "Preencher\n" +
            "Canais ocultos  ·  \n" +
            "Canais ocultos (\n" +
            "Recupere os canais ocultos nas configurações, em “Canais”.\n" +
            "Selecionado\n" +
            "Auto\n" +
            "Auto é o certo. Teste hardware ou software só se a imagem tiver falhas.\n" +
            "Automático\n" +
            "Automático usa o que o stream indicar primeiro.\n" +
            "Permitir atualizações automáticas\n" +
            "Sincronização automática\n" +
            "Barra\n" +
            "A barra é mais legível em imagens claras.\n" +
            "Fechar\n" +
            "início e, se ele não estava aberto, assim que for aberto de novo \n" +
            "Na TV ao vivo, o provedor limita a pré-carga; \n" +
            "Aumente se houver recarregamentos ou cortes curtos; a troca de canal fica mais lenta.\n" +
            "Iniciar ao ligar\n" +
            "Notificação antes do início do programa\n" +
            "Usuário\n" +
            "Troca de usuário\n" +
            "Carregando descrição …\n" +
            "Elenco:  \n" +
            "Elenco:  {0}\n" +
            "Elenco: {0}\n" +
            "Confirmado – este dispositivo está conectado.\n" +
            "Faixa de áudio preferida\n" +
            "Imagem\n" +
            "Pausar imagem\n" +
            "Toque na imagem para continuar\n" +
            "Imagem e som travaram. Trocar de canal costuma resolver — senão, desligue o stick ou a TV da tomada por um instante.\n" +
            "Page Up/Down trocam de canal · Clique fecha\n" +
            "Formato da imagem\n" +
            "Ajustar taxa de quadros\n" +
            "Preencha o usuário e a senha.\n" +
            "Digite o código do e-mail.\n" +
            "Verifique sua conexão com a internet e tente de novo em instantes.\n" +
            "Digite o endereço da playlist (M3U).\n" +
            "Digite um e-mail válido.\n" +
            "Digite um novo PIN.\n" +
            "Não compartilhe — o acesso vale para um dispositivo.\n" +
            "Tente novamente ou troque de canal.\n" +
            "Tente novamente mais tarde ou troque de canal.\n" +
            "Bósnio\n" +
            "Búlgaro\n" +
            "Chinês\n" +
            "Código\n" +
            "Código expirado\n" +
            "Solicitar código\n" +
            "Digite o código do e-mail enviado para {0}.\n" +
            "Enviar código\n" +
            "Obtendo código …\n" +
            "Ainda falta a permissão “Sobrepor a outros apps” — \n" +
            "A seguir\n" +
            "A seguir  \n" +
            "Obrigado — o suporte foi informado.\n" +
            "A assinatura expirou\n" +
            "O dispositivo não aceitou a alteração — tente novamente.\n" +
            "A conta foi excluída.\n" +
            "Não foi possível carregar o guia agora.\n" +
            "Arquivo ilegível — faça o backup novamente.\n" +
            "arquivo ilegível\n" +
            "Backup em arquivo\n" +
            "banco de dados\n" +
            "Privacidade\n" +
            "Programação contínua\n" +
            "Programação contínua sem horários fixos\n" +
            "Leva uns dez segundos e, durante esse tempo, ocupa uma \n" +
            "Sua TV.\n" +
            "Sua playlist.\n" +
            "Informar ao suporte\n" +
            "O provedor está com instabilidade. {0} não consegue se conectar.\n" +
            "No momento, o provedor só envia uma imagem de espera sem programação para este canal. \n" +
            "O código expirou.\n" +
            "O serviço está com problemas no momento (erro do servidor {0}). Tente de novo em alguns minutos — não é problema dos seus dados de acesso.\n" +
            "A TV entra sozinha.\n" +
            "O armazenamento do dispositivo está com problemas ({0}). Verifique o espaço livre no dispositivo.\n" +
            "Este aviso some sozinho.\n" +
            "A compra foi aceita, mas a licença ainda não está ativa. Mais tarde, escolha “Restaurar compras”.\n" +
            "No momento, não é possível comprar neste dispositivo.\n" +
            "A loja registrou a compra, mas o serviço de licenças não estava acessível. O app reenviará o recibo – senão, use “Restaurar compras”.\n" +
            "O serviço de licenças relatou um erro.\n" +
            "O servidor não está respondendo como esperado ({0}).\n" +
            "Não foi possível acessar o servidor.\n" +
            "O timer vai encerrar a reprodução em um minuto.\n" +
            "Alemão\n" +
            "Enviar diagnóstico ao suporte\n" +
            "Enviar diagnóstico\n" +
            "Enviar diagnóstico?\n" +
            "O endereço retorna uma página da web, não uma playlist.\n" +
            "O endereço não retorna uma playlist M3U.\n" +
            "A resposta do servidor não pôde ser interpretada.\n" +
            "O app encerra a reprodução; não desliga o computador. \n" +
            "O app registra este dispositivo (modelo, sistema, versão do app) no serviço de licenças do {0}. \n" +
            "A permissão “Bloquear tela” só é usada para desligar após o timer ou no fim de uma série.\n" +
            "Os botões de volume controlam o som no app (agora \n" +
            "Os botões de volume controlam a TV ou a soundbar normalmente. \n" +
            "Não foi possível verificar a licença. Entre novamente.\n" +
            "O PIN precisa ter pelo menos {0} dígitos.\n" +
            "O PIN pode ter no máximo {0} dígitos.\n" +
            "A playlist não tem itens.\n" +
            "O endereço da playlist está incompleto.\n" +
            "O endereço da playlist deve começar com http:// ou https://.\n" +
            "A fonte não contém programas; os dados anteriores são mantidos.\n" +
            "A fonte será removida deste dispositivo E da sua conta – os outros dispositivos também a perderão. \n" +
            "A fonte será removida deste dispositivo. \n" +
            "A ordem é salva na hora e sincronizada com as demais configurações.\n" +
            "O backup não foi aplicado.\n" +
            "Reconectando ao provedor. Um momento …\n" +
            "O Premium deixará de valer neste dispositivo até você entrar novamente. \n" +
            "O Premium precisa ser confirmado online – verifique sua conexão com a internet.\n" +
            "A reprodução travou. Inicie novamente.\n" +
            "A reprodução será encerrada.\n" +
            "A reprodução será encerrada. Com o botão Home do controle remoto \n" +
            "A reprodução foi encerrada.\n" +
            "A repetição não confere — digite o novo PIN novamente.\n" +
            "Os dados de acesso enviados pelo celular estão incorretos. Verifique no celular e envie de novo com o novo código.\n" +
            "Este programa do catch-up\n" +
            "A conta ainda não aceita este tipo de acesso.\n" +
            "Este episódio\n" +
            "Esta fonte permite {0} ao mesmo tempo e {1}. Escolha outra fonte para este quadro.\n" +
            "Esta fonte está incompleta neste dispositivo (sem senha). Entre novamente.\n" +
            "Esta fonte está incompleta neste dispositivo.\n" +
            "Esta fonte está incompleta (sem senha).\n" +
            "Este backup contém ou substitui dados de acesso. Digite a senha atual da conta.\n" +
            "Esta TV ainda não reconhece este tipo de acesso. Entre pela TV.\n" +
            "Este filme\n" +
            "Este filme tem proteção contra cópia e não pode ser exibido neste dispositivo. O som continua tocando.\n" +
            "Este canal\n" +
            "Este canal interrompe a reprodução repetidamente. \n" +
            "Este canal está travando. Tente novamente ou troque de canal.\n" +
            "Este acesso não foi aceito\n" +
            "Este acesso aponta para outro endereço. Entre pela TV.\n" +
            "Este dispositivo\n" +
            "Este dispositivo está desconectado da conta.\n" +
            "Este dispositivo não consegue exibir a imagem deste filme – a resolução ou a taxa de quadros é alta demais. O som continua tocando.\n" +
            "Este dispositivo não consegue exibir o formato de imagem deste filme (por exemplo, Dolby Vision). O som continua tocando.\n" +
            "Este dispositivo entra sozinho.\n" +
            "Este dispositivo foi desconectado da conta.\n" +
            "Áudio Dolby\n" +
            "Passthrough\n" +
            "Passthrough envia o Dolby Digital sem alterações para a TV ou o receiver.\n" +
            "Velocidade\n" +
            "E-mail\n" +
            "Endereço de e-mail\n" +
            "PIN próprio definido — vale para conteúdo bloqueado e para revelar a senha em “Ajuda e contato”. \n" +
            "Remover fontes próprias\n" +
            "Seus próprios arquivos XMLTV completam o guia onde o provedor tem lacunas.\n" +
            "Um desbloqueio dura duas horas e termina ao sair do app.\n" +
            "Uma página de proteção está respondendo no lugar do serviço ({0}). Tente de novo em alguns minutos — não é problema dos seus dados de acesso.\n" +
            "Escolha um programa para assistir de novo. \n" +
            "Um momento\n" +
            "Um momento …\n" +
            "Configurações\n" +
            "Configurações, favoritos e ordens restaurados (data: \n" +
            "Excluir definitivamente\n" +
            "Inglês\n" +
            "Entretenimento\\nde altíssimo nível.\n" +
            "Remover\n" +
            "Lembrar quando começar\n" +
            "Lembrete\n" +
            "Remover lembrete\n" +
            "Lembretes\n" +
            "Lembretes e Continuar assistindo\n" +
            "permissão “Instalar apps desconhecidos” — depois disso, as atualizações acontecem sem \n" +
            "Verificar novamente\n" +
            "Tentar novamente\n" +
            "Avançado\n" +
            "Reprodução avançada\n" +
            "Só aparecem programas com dados do guia — \n" +
            "Só aparecem programas com dados do guia.\n" +
            "PIN incorreto.\n" +
            "Senha da conta incorreta.\n" +
            "versão anterior volta.\n" +
            "Favoritos\n" +
            "Ordenar favoritos\n" +
            "Ordenar favoritos …\n" +
            "Favoritos, histórico e configurações voltam depois do servidor \n" +
            "Favoritos, histórico e fontes de guia desta fonte serão perdidos.\n" +
            "registro de erros e os eventos recentes do app — incluindo seu nome de usuário \n" +
            "TV\n" +
            "TV e não podem ser redirecionados — ajuste aqui. \n" +
            "Concluído\n" +
            "Filme\n" +
            "Filmes\n" +
            "Filmes e séries\n" +
            "Mostrar filmes e séries\n" +
            "Carregando filmes …\n" +
            "Filmes: continuar assistindo\n" +
            "Ordenar categorias de filmes\n" +
            "Categorias de filmes: visibilidade\n" +
            "Fire TV\n" +
            "Episódio\n" +
            "Episódio \n" +
            "Episódio {0}\n" +
            "Episódios\n" +
            "Não foi possível carregar os episódios.\n" +
            "Carregando episódios …\n" +
            "Dúvidas sobre o app? A página de ajuda responde as mais comuns – senão, escreva para {0}. Responsável e endereço estão no aviso legal, em “Conta” → “Informações legais”.\n" +
            "Dúvidas sobre o app? Contato e responsável estão no aviso legal, em “Conta” → “Informações legais”.\n" +
            "Francês\n" +
            "Grátis\n" +
            "Grátis: uma fonte, TV ao vivo com guia, favoritos e histórico neste dispositivo. \n" +
            "Desbloquear\n" +
            "Backup para troca de usuário\n" +
            "No momento, o provedor não oferece episódios desta série.\n" +
            "Não há endereço de stream para este canal.\n" +
            "Não há programas anteriores conhecidos para este canal.\n" +
            "Nenhuma compra encontrada para esta conta da loja.\n" +
            "Para um segundo dispositivo ou uma nova instalação. \n" +
            "Para um monitor sem controle remoto, escolha “App”.\n" +
            "Amarelo\n" +
            "Valem para TV ao vivo, filmes e séries.\n" +
            "Salvo\n" +
            "Salvo ✓\n" +
            "Programas salvos a partir do guia. O app avisa pouco antes do \n" +
            "Indisponível no momento – verifique a conexão com a internet\n" +
            "Indisponível no momento – verifique a conexão com a internet.\n" +
            "Dispositivo\n" +
            "Dispositivo e início\n" +
            "Dispositivo desconectado.\n" +
            "Permitir desligar o dispositivo\n" +
            "Desligar o dispositivo: revogar permissão\n" +
            "dispositivo, medições e (se houver) o último \n" +
            "Dispositivos desta conta\n" +
            "Carregando dispositivos …\n" +
            "Armazenamento cheio\n" +
            "São enviados a versão do app, informações do dispositivo, medições, o último \n" +
            "São enviados a versão do app, informações do dispositivo, medições, o último registro de erros e os eventos recentes do app – incluindo seu nome de usuário e os últimos títulos reproduzidos. Senha e PIN não são enviados.\n" +
            "São enviados a versão do app, informações do dispositivo, medições, o último registro de erros e os eventos recentes do app — incluindo seu nome de usuário e os últimos títulos reproduzidos. Senha e PIN não são enviados.\n" +
            "Enviado — o suporte vai entrar em contato.\n" +
            "Salvo em: \n" +
            "Conteúdo bloqueado\n" +
            "Desbloquear conteúdo bloqueado (\n" +
            "Canais bloqueados só aparecem após digitar o PIN.\n" +
            "Ontem\n" +
            "Vale para legendas em texto; legendas embutidas não mudam.\n" +
            "Vale para a reprodução atual\n" +
            "Vale na hora, sem reiniciar. “Sistema” segue o idioma do dispositivo.\n" +
            "Já vai começar\n" +
            "Streams simultâneos: {0} de {1}\n" +
            "Google Play\n" +
            "Grego\n" +
            "Grande\n" +
            "Bom — suficiente para Full HD.\n" +
            "crédito\n" +
            "HLS\n" +
            "Hardware\n" +
            "Hoje\n" +
            "Sair aqui\n" +
            "Ainda não há nada aqui\n" +
            "Ajuda\n" +
            "Ajuda e contato\n" +
            "Hindi\n" +
            "Adicionar\n" +
            "Cima/Baixo: mover  ·  Esquerda/Direita: para o início / para o fim  ·  OK: soltar\n" +
            "Seu provedor permite apenas uma conexão por vez. O Multiview funciona com um acesso que permita várias conexões ou com uma segunda fonte (Configurações → Canais e conteúdo → Fontes).\n" +
            "Sua conta tem {0} para {1} dispositivo(s) – este dispositivo passou do limite. Desconecte outro dispositivo ou mude de plano.\n" +
            "Sua conta tem {0}, mas este dispositivo passou do limite de {1}. \n" +
            "Sua conta e suas compras são mantidas.\n" +
            "Sua assinatura\n" +
            "Sua assinatura permite um dispositivo por vez.\n" +
            "Seu acesso permite {0} conexão por vez — já há uma reprodução em andamento em outra conexão de internet. Encerre-a lá e tente de novo após cerca de 20 segundos.\n" +
            "Sua assinatura expirou\n" +
            "Seu acesso não está ativo ({0}). \n" +
            "Seu acesso está sendo usado agora em outra conexão de internet (por exemplo, um celular nos dados móveis, outra casa ou uma VPN). Encerre a reprodução lá — após cerca de 20 segundos, continua aqui.\n" +
            "O provedor não está aceitando seu acesso no momento. Verifique em Configurações → “Ajuda e contato” se ele ainda é válido.\n" +
            "seu e-mail\n" +
            "Seu plano: {0} para {1}. \n" +
            "Navegar pela categoria inteira em grade\n" +
            "Aviso legal\n" +
            "Decodificar no app\n" +
            "Decodificar no app evita estalos e chiados ao recarregar. \n" +
            "Ver todos os favoritos na lista de canais\n" +
            "Verifique a conexão com a internet da TV.\n" +
            "Italiano\n" +
            "Ano\n" +
            "Ano \n" +
            "Japonês\n" +
            "Agora\n" +
            "Sair agora\n" +
            "Reproduzir agora\n" +
            "Atualizar agora\n" +
            "Desligar agora\n" +
            "Permitir agora\n" +
            "Recarregar agora\n" +
            "Mudar para o canal agora\n" +
            "Agora: {0}  ({1}–{2})\n" +
            "Bloquear controle parental\n" +
            "Alterar PIN do controle parental\n" +
            "O ícone sumiu da tela inicial? No Fire OS 8 ele desaparece após \n" +
            "Limpar quadro\n" +
            "Quadro {0}\n" +
            "Pode rodar com mais fluidez em alguns aparelhos. Desligue se a imagem ficar preta ou faltar som.\n" +
            "Ocultar categoria\n" +
            "Mostrar categoria novamente\n" +
            "Ordenar categorias\n" +
            "Categorias: visibilidade\n" +
            "Grade de categorias\n" +
            "A grade de categorias mostra as categorias à esquerda e a categoria escolhida completa à direita.\n" +
            "Sem imagem\n" +
            "Sem código\n" +
            "Nenhum canal com este número\n" +
            "Nenhuma senha da conta salva — entre novamente com um acesso salvo.\n" +
            "Nenhum lembrete definido. Os lembretes são criados no guia.\n" +
            "Nenhum lembrete definido. No guia, pressione OK em um programa futuro.\n" +
            "Nenhum lembrete definido. No guia, clique em um programa futuro.\n" +
            "Nenhum filme nesta categoria.\n" +
            "Nenhum dispositivo.\n" +
            "Sem informações\n" +
            "Sem informações do programa\n" +
            "Sem informações do programa para este horário\n" +
            "Nenhum canal nesta categoria\n" +
            "Nenhum canal nesta categoria.\n" +
            "Nenhum canal nesta categoria.  ·  \n" +
            "Nenhum canal nesta fonte.\n" +
            "Nenhuma série nesta categoria.\n" +
            "Nenhuma faixa de áudio ou legenda disponível\n" +
            "Sem conexão com o serviço de licenças. Verifique sua conexão com a internet.\n" +
            "Sem conexão. Verifique a conexão com a internet.\n" +
            "Sem conexão. Verifique a rede ou tente novamente.\n" +
            "Sem Premium.\n" +
            "Nenhum dado de acesso salvo — use “Para troca de usuário”.\n" +
            "Endereço inválido: \n" +
            "Nenhum disponível.\n" +
            "Controle parental\n" +
            "Pequeno\n" +
            "Clique: trocar\n" +
            "Clique: trocar  ·  Clique direito: menu do canal\n" +
            "Clique: trocar  ·  Clique direito: menu do canal  ·  Esquerda: categorias\n" +
            "Clique: trocar  ·  Clique direito: menu do canal com catch-up  ·  Esquerda: categorias\n" +
            "Clique ou pressione espaço para continuar\n" +
            "Clique para começar · No player: as setas pulam 10 segundos · Esc abre primeiro os controles\n" +
            "No limite — em HD pode travar.\n" +
            "Precisa de ajuda? Envie o diagnóstico — versão do app, \n" +
            "Completo\n" +
            "Backup completo\n" +
            "Restauração completa (data: \n" +
            "Conta\n" +
            "Conta e backup\n" +
            "conta será excluída definitivamente: e-mail, dispositivos e sincronização. Os recibos ficam anonimizados para a contabilidade.\n" +
            "Excluir conta\n" +
            "Tem certeza de que deseja excluir a conta?\n" +
            "Desfazer pareamento\n" +
            "Croata\n" +
            "área do cliente\n" +
            "Curdo\n" +
            "Compras verificadas.\n" +
            "Restaurar compras\n" +
            "TV AO VIVO  ·  SÉRIES  ·  FILMES"
    /**
     * Uses the same format as PRIMARY: one entry per line, and leading or trailing spaces belong
     * to the entry. Several entries end mid-sentence with a space and are kept exactly as written.
     * Texts such as "Voltar", "Salvar" and "Minha lista" occur twice, each as its own line. The
     * entry that starts with "confirme;" ends in a literal backslash and n, followed by a real
     * line break. "Verificar compra" closes the block without a line break, so the text returned
     * by daten() ends without one.
     */
    private const val SECOND = "Carregamento cancelado. Você pode reiniciá-lo a qualquer momento.\n" +
            "Volume\n" +
            "Volume \n" +
            "Limpa a lista de títulos vistos recentemente. Favoritos, \n" +
            "Legibilidade e imagem\n" +
            "Último erro do app (para o suporte)\n" +
            "Última sincronização bem-sucedida: \n" +
            "Clique em outra categoria à esquerda\n" +
            "Toque em outra categoria à esquerda\n" +
            "Esquerda/Direita na linha do tempo avança ou volta (segurar: mais rápido) · OK: pausar/continuar · \n" +
            "Esquerda: escolher outra categoria\n" +
            "Assistir ao vivo\n" +
            "TV ao vivo\n" +
            "TV ao vivo: vistos recentemente\n" +
            "Até as \n" +
            "No ar\n" +
            "Expira hoje\n" +
            "Excluir\n" +
            "Playlist M3U\n" +
            "ENTRAR COM O CELULAR\n" +
            "PAREAR COM O CELULAR\n" +
            "Aumenta os menus, a lista de canais e o guia.\n" +
            "Marque um canal como favorito na TV ao vivo ou comece a assistir \n" +
            "Marque um canal como favorito na TV ao vivo ou comece a assistir a um filme ou uma série. Os dois vão aparecer aqui.\n" +
            "Carregando biblioteca …\n" +
            "Várias fontes\n" +
            "Várias fontes fazem parte do Premium.\n" +
            "Vários títulos seguidos não funcionam — isso parece um \n" +
            "Minha lista\n" +
            "Desconecte outro dispositivo acima – ou mude para um plano maior.\n" +
            "Entre em outros dispositivos com a mesma conta.\n" +
            "Não foi possível enviar o relatório. Tente mais tarde.\n" +
            "Salvar\n" +
            "Minha lista\n" +
            "Minha lista e configurações não são afetados.\n" +
            "Digite pelo menos dois caracteres.\n" +
            "Mede a velocidade com que \n" +
            "Entrar com e-mail\n" +
            "Parear com o celular\n" +
            "Mova com as setas ao lado de cada linha: para o topo, para cima, para baixo, para o fim.\n" +
            "Ao entrar, o app informa o dispositivo e o status do acesso ao \n" +
            "Entrar com sua conta {0}\n" +
            "Médio\n" +
            "Modelo\n" +
            "Mês \n" +
            "Amanhã\n" +
            "Amanhã · \n" +
            "Multiview\n" +
            "Depois de entrar, você verá aqui a última sincronização bem-sucedida.\n" +
            "Verificar atualizações\n" +
            "Nome\n" +
            "Novo na biblioteca\n" +
            "Novidades desta versão\n" +
            "Digite o novo PIN (\n" +
            "Repita o novo PIN para confirmar.\n" +
            "Nova versão \n" +
            "Mostrar um novo código\n" +
            "Enviar um novo código\n" +
            "Inativo. Entre com um acesso salvo e o app fará o backup dos dados importantes automaticamente.\n" +
            "Inativo. Com uma conta {0} conectada e o Premium, o app sincroniza favoritos, Continuar assistindo e configurações entre seus dispositivos – separadamente por fonte.\n" +
            "Não conectado. Com a conta, seu Premium vale em todos os dispositivos do seu plano – assine uma vez e use em qualquer lugar.\n" +
            "Não selecionado\n" +
            "Nada encontrado.\n" +
            "Holandês\n" +
            "Ainda está aí?\n" +
            "Ainda não houve sincronização bem-sucedida neste dispositivo.\n" +
            "Ainda não há canal anterior\n" +
            "Ainda não há favoritos. Mantenha um canal pressionado.\n" +
            "Nenhuma fonte salva ainda. Entre com seu acesso Xtream ou sua playlist M3U – o app vai lembrar dela.\n" +
            "Ainda não há fontes na sua conta. Em Canais e conteúdo → Fontes, você salva a fonte deste dispositivo na conta – assim todos os seus dispositivos buscam a lista de canais sozinhos.\n" +
            "Ainda não há backup.\n" +
            "Válido por mais {0} dias\n" +
            "Normal\n" +
            "Nº \n" +
            "Somente dígitos são permitidos.\n" +
            "Altere só se alguns canais travarem, engasgarem ou demorarem muito para começar.\n" +
            "Próximo episódio\n" +
            "Próximo episódio em {0} s\n" +
            "Próximo canal\n" +
            "Próxima tentativa automática em {0} s\n" +
            "Pressione OK para digitar\n" +
            "OK ou Play para continuar\n" +
            "OK troca na hora\n" +
            "OK começa · No player, esquerda/direita 10 segundos · Voltar abre primeiro os controles\n" +
            "OK: pegar item  ·  Cima/Baixo: foco  ·  Voltar: concluir\n" +
            "OK: escolher canal\n" +
            "OK: escolher canal / tela cheia  ·  Voltar: sair\n" +
            "OK: trocar\n" +
            "OK: trocar  ·  segurar OK: menu do canal\n" +
            "OK: trocar  ·  segurar OK: menu do canal  ·  Esquerda: categorias\n" +
            "OK: trocar  ·  segurar OK: menu do canal com catch-up  ·  Esquerda: categorias\n" +
            "Se isso funciona depende do dispositivo — o mais confiável é \n" +
            "Sem resposta, o dispositivo entra em repouso.\n" +
            "Sem resposta, a reprodução é encerrada e o app fecha.\n" +
            "Sem a permissão do dispositivo, o app encerra a reprodução. Depois, o Fire TV entra em repouso conforme o próprio tempo de inatividade.\n" +
            "Componentes de código aberto\n" +
            "Opcional: entre na sua conta {0} – fontes e dispositivos em um só lugar, as mesmas configurações em todo lugar.\n" +
            "Original\n" +
            "Original mostra a imagem sem distorção. Preencher corta as bordas, \n" +
            "PIN alterado. A partir de agora ele vale para conteúdo bloqueado.\n" +
            "Não foi possível salvar o PIN com segurança. Tente novamente.\n" +
            "PIN e conteúdo bloqueado\n" +
            "Senha\n" +
            "Mostrar senha\n" +
            "Mostrar a senha e os backups completos exigem a senha da conta \n" +
            "Ocultar senha\n" +
            "Pausar\n" +
            "Persa\n" +
            "Setas escolhem · OK confirma · Voltar fecha\n" +
            "Posição \n" +
            "Imagem de espera sem programação\n" +
            "A playlist e os dados de acesso ficam no dispositivo até você salvá-los na sua conta. Saiba mais em Configurações → Conta → Informações legais.\n" +
            "Endereço da playlist (M3U)\n" +
            "Digite o endereço da playlist, o acesso Xtream ou o portal Stalker – os dados vêm do seu provedor.\n" +
            "Acesso por playlist\n" +
            "Polonês\n" +
            "Português\n" +
            "Os preços vêm da loja. Se nenhum aparecer, os produtos ainda não foram liberados lá.\n" +
            "Premium\n" +
            "Premium Família\n" +
            "Premium Família+\n" +
            "Desbloqueie o Premium: várias fontes, Multiview, sincronização entre dispositivos.\n" +
            "O Premium libera filmes e séries, catch-up, lembretes, várias fontes e mais dispositivos – em todos os dispositivos da sua conta.\n" +
            "Guia\n" +
            "Carregando guia …\n" +
            "Fontes do guia\n" +
            "Carregando fontes do guia …\n" +
            "Buffer, decodificador, fontes de EPG\n" +
            "Tamanho do buffer\n" +
            "QR indisponível\n" +
            "QR code para entrar pelo celular\n" +
            "QR code para parear com o celular\n" +
            "Fonte removida.\n" +
            "Adicionar fonte\n" +
            "Fonte salva na conta – seus outros dispositivos vão buscá-la na próxima inicialização.\n" +
            "Fonte inacessível: \n" +
            "Fontes\n" +
            "Fontes na conta\n" +
            "Carregando fontes …\n" +
            "Informações legais\n" +
            "Direita: programas deste canal.\n" +
            "Direção:  \n" +
            "Direção:  {0}\n" +
            "Direção: {0}\n" +
            "Ordem do provedor\n" +
            "Ordem e visibilidade valem para esta seção e são salvas com as demais configurações.\n" +
            "Repouso em \n" +
            "Romeno\n" +
            "Russo\n" +
            "COMO FUNCIONA\n" +
            "Escaneie um código com o celular — e escreva direto para nós.\n" +
            "Fechar\n" +
            "Texto, legendas, formato da imagem\n" +
            "Tamanho do texto\n" +
            "Muito grande\n" +
            "Muito bom — suficiente até para 4K.\n" +
            "segundos. Se algo der errado, a \n" +
            "Falha no envio. Tente novamente mais tarde.\n" +
            "Canais\n" +
            "Canais e conteúdo\n" +
            "Clique em um canal para trocar · Esc fecha\n" +
            "Toque em um canal para trocar\n" +
            "Ocultar canal\n" +
            "Canal para o quadro {0}\n" +
            "Ordenar canais\n" +
            "Ordenar canais …\n" +
            "Bloquear canal\n" +
            "Carregando canais\n" +
            "Canal {0}\n" +
            "Recarregar canais, filmes e séries\n" +
            "Lista de canais\n" +
            "Lista de canais inacessível — nova tentativa em {0} s\n" +
            "Carregando lista de canais …\n" +
            "Número do canal \n" +
            "Programas\n" +
            "Sérvio\n" +
            "Séries\n" +
            "Carregando séries …\n" +
            "Séries: continuar assistindo\n" +
            "Ordenar categorias de séries\n" +
            "Categorias de séries: visibilidade\n" +
            "servidor retornou \n" +
            "servidor inacessível\n" +
            "Servidor inacessível — nova tentativa em {0} s\n" +
            "Endereço do servidor\n" +
            "O armazenamento seguro não está disponível neste dispositivo no momento. \n" +
            "Segurança\n" +
            "Fazer backup\n" +
            "Backup\n" +
            "Falha no backup — nenhum armazenamento gravável encontrado.\n" +
            "Backup excluído.\n" +
            "Não foi possível aplicar o backup com segurança. Tente novamente.\n" +
            "Não foi possível excluir o backup.\n" +
            "Restaurar backup\n" +
            "Gerenciar visibilidade …\n" +
            "Timer (\n" +
            "Timer de desligamento\n" +
            "Timer encerrado\n" +
            "Timer desligado\n" +
            "Timer e desligamento\n" +
            "Timer, início automático, tela inicial\n" +
            "Timer: {0} minutos\n" +
            "Software\n" +
            "Decodificador por software para este canal\n" +
            "Decodificador por software: ligado (para falhas de imagem)\n" +
            "Ordenar por\n" +
            "Ordenar …\n" +
            "Ordenar: OK pega, cima/baixo move, esquerda/direita leva ao início ou ao fim. \n" +
            "Espanhol\n" +
            "Salvar\n" +
            "Salvar e sair\n" +
            "Remover bloqueio\n" +
            "Idioma do app\n" +
            "Idioma do áudio e legendas\n" +
            "Idioma e volume\n" +
            "Faixa \n" +
            "Escolher faixas\n" +
            "Mais tarde\n" +
            "Temporada \n" +
            "Temporada {0}\n" +
            "Temporada {0}, episódio {1}\n" +
            "Temporadas\n" +
            "Temporadas e episódios\n" +
            "Padrão\n" +
            "PIN padrão: 1111 — vale só para conteúdo bloqueado. Para alterá-lo, basta o 1111. \n" +
            "Status: \n" +
            "Ajusta a TV de acordo com o canal; ao trocar, a imagem pode ficar preta por um instante.\n" +
            "Encerra a reprodução após o tempo escolhido.\n" +
            "Encerra a reprodução após o tempo escolhido; com permissão, desliga o dispositivo.\n" +
            "Formato do stream\n" +
            "conexão de stream — enquanto isso, não reproduza nada em outros dispositivos \n" +
            "Esticar\n" +
            "Esticar distorce para tela cheia.\n" +
            "Mudo\n" +
            "problema no provedor, não no seu dispositivo.\n" +
            "Termo de pesquisa\n" +
            "Pesquisar\n" +
            "Pesquisando …\n" +
            "Pesquisa em filmes e séries, canais e no guia dos próximos dois dias.\n" +
            "Suporte\n" +
            "Suporte, diagnóstico, atualizações\n" +
            "Sistema\n" +
            "Versão do sistema\n" +
            "ÁUDIO\n" +
            "TS\n" +
            "Velocidade (\n" +
            "Timer desligado\n" +
            "Tocar\n" +
            "Áudio\n" +
            "Áudio e legendas\n" +
            "passthrough de áudio (Dolby/DTS), não tem efeito.\n" +
            "Áudio: \n" +
            "Decodificador de áudio\n" +
            "Faixa de áudio\n" +
            "Trailer\n" +
            "Tcheco\n" +
            "Tunneled playback\n" +
            "Turco\n" +
            "Backup em USB\n" +
            "Ucraniano\n" +
            "Trocar de canal\n" +
            "Resposta inesperada do servidor — tente novamente mais tarde.\n" +
            "Erro inesperado (\n" +
            "Húngaro\n" +
            "Endereço do servidor inválido\n" +
            "Legendas\n" +
            "Sem legendas\n" +
            "Tamanho da legenda\n" +
            "Idioma da legenda\n" +
            "Estilo da legenda\n" +
            "A atualização não instala (“sem permissão de instalação”)? \n" +
            "Esta versão não se atualiza pelo app: uma nova \n" +
            "Verificar conexão\n" +
            "Conectado, mas não foi possível medir o stream.\n" +
            "Testar conexão\n" +
            "Restabelecendo conexão …\n" +
            "Erro de conexão (HTTP {0}).\n" +
            "Disponível\n" +
            "Sair\n" +
            "Histórico\n" +
            "Entendi\n" +
            "Decodificador de vídeo\n" +
            "Muito obrigado! O Premium está ativo.\n" +
            "Do início\n" +
            "Assistir do início (catch-up)\n" +
            "Sair deste dispositivo\n" +
            "Sair deste dispositivo?\n" +
            "Canal anterior\n" +
            "Aguardando o celular …\n" +
            "Aguardando o celular … (faltam {0} min)\n" +
            "Trocar\n" +
            "Continuar\n" +
            "Continuar em \n" +
            "Continuar em {0}\n" +
            "Continuar assistindo\n" +
            "Ainda está assistindo?\n" +
            "Se não estiver com a senha em mãos: defina um PIN próprio em “Controle parental” — depois disso, esse PIN basta.\n" +
            "Direito de arrependimento\n" +
            "Mostrar novamente\n" +
            "Sair da reprodução?\n" +
            "PC com Windows\n" +
            "Enviamos um código de confirmação para seu e-mail.\n" +
            "Enviamos um código para {0}. Ele vale por dez minutos.\n" +
            "Vamos enviar um código de confirmação por e-mail. Com esse código, a conta será excluída \n" +
            "Vamos enviar um código de seis dígitos para seu e-mail. Se ainda não houver conta, ela será criada nesse momento.\n" +
            "Atualizando …\n" +
            "Carregando …\n" +
            "Carregando …  \n" +
            "Enviando relatório …\n" +
            "Medindo …\n" +
            "Enviando …\n" +
            "É escolhida assim que um canal ou filme a oferecer. \n" +
            "Deseja mesmo sair?\n" +
            "Remover tudo mesmo?\n" +
            "Remover mesmo?\n" +
            "Escolha um item – o QR code abre o texto no celular.\n" +
            "Xtream\n" +
            "Acesso Xtream\n" +
            "Arraste a linha do tempo para avançar ou voltar · Toque duplo à esquerda ou à direita: 10 segundos\n" +
            "Arraste a linha do tempo para avançar ou voltar · Setas: 10 segundos · Espaço: pausar/continuar\n" +
            "Grade horária\n" +
            "Dígitos ou OK\n" +
            "Adicionar aos favoritos\n" +
            "Ir para filmes\n" +
            "Lenta demais — os travamentos são inevitáveis.\n" +
            "Muitas tentativas falhas — aguarde {0} segundos.\n" +
            "Acesso negado. Verifique os dados de acesso.\n" +
            "Sair do provedor\n" +
            "Assinatura ativa\n" +
            "Informe seu acesso e continue assistindo — o acesso Xtream, a playlist M3U ou o portal Stalker do seu provedor.\n" +
            "Verificando o acesso …\n" +
            "Aplicando acesso\n" +
            "Dados de acesso\n" +
            "Dados de acesso recebidos\n" +
            "Dados de acesso recebidos – entrando …\n" +
            "Alterar dados de acesso\n" +
            "Acesso negado ({0}). Verifique os dados de acesso.\n" +
            "Vistos recentemente\n" +
            "Para revelar, digite a senha atual da conta. O PIN padrão 1111 vale só para o controle parental.\n" +
            "Para revelar, digite a senha atual da conta. O PIN padrão 1111 vale só para o controle parental. \n" +
            "Para revelar, digite o PIN do controle parental.\n" +
            "Clique para digitar\n" +
            "Toque para digitar\n" +
            "Digite o PIN para desbloquear (padrão de fábrica 1111).\n" +
            "Digite o PIN para desbloquear.\n" +
            "Digite o PIN para desbloquear. O desbloqueio dura duas horas.\n" +
            "Para proteger senha, PIN e dados do cliente, digite o PIN do controle parental.\n" +
            "Para o canal (ao vivo)\n" +
            "Mudar para o canal\n" +
            "Escaneie o código do Telegram para renovar.\n" +
            "Para confirmar, enviamos um código para {0}. Com esse código, a \n" +
            "Para a biblioteca\n" +
            "Para renovar, fale com o provedor da sua playlist.\n" +
            "Voltar\n" +
            "Voltar\n" +
            "Voltar pergunta se você quer sair da reprodução\n" +
            "Voltar fecha · Cima e baixo trocam de canal\n" +
            "Alterne entre suas fontes sem entrar de novo. Favoritos, histórico e fontes do guia pertencem a cada fonte.\n" +
            "expirado\n" +
            "ativo\n" +
            "neste dispositivo\n" +
            "do catch-up\n" +
            "ao continuar, volta para o ao vivo.\n" +
            "confirme; senão, escolha a tela inicial pelo botão Home.\\n\n" +
            "até {0} dispositivos\n" +
            "continua acessível em Configurações → Aplicativos. Solução: reinicie o Fire TV \n" +
            "o canal\n" +
            "o nível afeta principalmente filmes, episódios e catch-up.\n" +
            "o arquivo baixado.\n" +
            "esta TV\n" +
            "este computador\n" +
            "uma conexão\n" +
            "uma já está em uso\n" +
            "uma atualização de apps instalados manualmente (erro da Amazon). O app \n" +
            "a um filme ou uma série. Os dois vão aparecer aqui.\n" +
            "um canal\n" +
            "definitivamente – depois disso, o Premium não ficará mais ativo em nenhum dispositivo.\n" +
            "no catch-up\n" +
            "em \n" +
            "instalar. Importante: ao desinstalar, o Android apaga \n" +
            "sem resposta\n" +
            "sem conexão\n" +
            "por um instante e reinicia sozinho — isso leva alguns \n" +
            "no ar\n" +
            "nem todas as categorias\n" +
            "não mensurável\n" +
            "faltam \n" +
            "faltam {0} min\n" +
            "só decodificadores do dispositivo\n" +
            "desde as \n" +
            "eles vêm do provedor e das fontes do guia.\n" +
            "enquanto o 1111 estiver valendo; com um PIN próprio, ele basta.\n" +
            "às \n" +
            "desconhecido\n" +
            "e os últimos títulos reproduzidos. Senha e PIN não são enviados.\n" +
            "e entre aqui com a mesma conta – assim ele vale aqui também.\n" +
            "você também sai do app.\n" +
            "continue funcionando de forma confiável.\n" +
            "outras etapas; só resta a confirmação do sistema.\n" +
            "verificando …\n" +
            "excluir mesmo?\n" +
            "assim que você entrar de novo.\n" +
            "{0} ({1}) com assinatura até {2} – via {3}.\n" +
            "{0} ({1}) – compra única via {2}.\n" +
            "{0} conexões\n" +
            "Fechar o {0}?\n" +
            "{0} faz parte do Premium. Sua conta tem Premium, mas este dispositivo não tem mais vaga de licença – desconecte outro dispositivo ou mude para o Premium Família.\n" +
            "{0} faz parte do Premium. Com o Premium, você libera filmes, séries, catch-up, lembretes e várias fontes.\n" +
            "{0} já estão em uso\n" +
            "Conta {0}\n" +
            "Abre o texto no navegador.\n" +
            "Abre o app sozinho assim que a TV terminar de ligar. \n" +
            "Aplicar\n" +
            "Visão geral\n" +
            "Visão geral mostra “Visão geral” à esquerda e várias fileiras à direita, como Continuar assistindo, Top 10 e Novidades.\n" +
            "Visão geral · fileiras\n" +
            "Transferir, restaurar, sair\n" +
            "Transferir, restaurar, sair do provedor\n" +
            "– Diminuir\n" +
            "— enquanto o programa estiver no ar.\n" +
            "“Usar como tela inicial”, mais abaixo.\n" +
            "“Ligado” abre a configuração correspondente.\n" +
            "“Ajuda e contato” → “Privacidade”.\n" +
            "… e \n" +
            "↑↓ ler o texto\n" +
            "− Diminuir\n" +
            "⏮ ⏭ trocam de canal · um toque fecha\n" +
            " s · início após \n" +
            "Mostrar todos ({0})\n" +
            "Toque para trazer {0} de volta à lista.\n" +
            "Leva cerca de dez segundos e ocupa uma conexão de streaming nesse tempo — não reproduza nada em outros dispositivos enquanto isso.\n" +
            "Válido até {0}, \n" +
            "Clique para trazer {0} de volta à lista.\n" +
            "Digite um novo PIN ({0} a {1} dígitos).\n" +
            "Pressione OK para trazer {0} de volta à lista.\n" +
            "Posição {0} de {1}  ·  {2} itens\n" +
            "Enquanto algo estiver tocando, o {0} mantém a tela ligada.\n" +
            "Agora: o {0} é a tela inicial padrão. Por isso não há “Sair”; use o botão liga/desliga para desligar.\n" +
            "escolha o {0} como tela inicial pelo botão Home.\n" +
            "versão em {0} e execute \n" +
            "o site\n" +
            "Ao atualizar, o {0} baixa a nova versão, fecha \n" +
            "{0} min\n" +
            "{0} h\n" +
            "{0} h {1} min\n" +
            "1 dia {0} h\n" +
            "{0} dias {1} h\n" +
            "{0} dias\n" +
            "faltam {0}\n" +
            "em {0}\n" +
            "Toque: {0}  ·  Toque longo: detalhes\n" +
            "Clique: {0}  ·  Clique direito: detalhes  ·  Page Up/Page Down: página\n" +
            "OK: {0}  ·  Segure OK: detalhes  ·  Voltar/Avançar: página\n" +
            "Lembretes ({0})\n" +
            "trocar\n" +
            "Termos\n" +
            "Ficam no dispositivo: o endereço da sua playlist, os dados de acesso ao seu provedor, seu PIN, favoritos, histórico e o que você assiste. Somente se você salvar uma fonte na sua conta (aqui ou na área do cliente), ela fica guardada no serviço de licenças – com as senhas criptografadas – para que seus outros dispositivos a recebam sem precisar digitar. Com o Premium, o app também sincroniza favoritos, ordenações e configurações pela sua conta. Você pode excluir ambos a qualquer momento.\n" +
            "Este app não tem anúncios, pixels de rastreamento nem serviços de análise de terceiros. A política de privacidade completa está em Configurações → Conta → Informações legais.\n" +
            "O {0} registra este dispositivo no serviço de licenças: um ID de instalação gerado aleatoriamente na primeira inicialização, o modelo do dispositivo, o nome do sistema e a versão do app. Assim o serviço sabe em quais dispositivos o seu Premium vale, e verifica isso uma vez por dia. Com uma conta, entra também o seu endereço de e-mail e, em caso de compra, o recibo da loja (Google Play, Amazon Appstore ou App Store) – nunca os seus dados de pagamento.\n" +
            "Em {0}, digite o endereço MAC e a chave do dispositivo e salve a playlist lá. Este dispositivo então entra sozinho.\n" +
            "Em {0}, digite o endereço MAC e a chave do dispositivo e salve lá o acesso Xtream, a playlist M3U ou o portal Stalker – este dispositivo busca tudo sozinho.\n" +
            "Digite o endereço do portal.\n" +
            "O portal não reconhece este endereço MAC. Peça ao seu provedor para ativá-lo.\n" +
            "O endereço MAC tem o formato 00:1A:79:12:34:56.\n" +
            "O endereço MAC que o seu provedor ativou. O padrão é a identificação deste dispositivo: {0}\n" +
            "O endereço do portal começa com http:// ou https://.\n" +
            "Chave do dispositivo\n" +
            "Prefere digitar no PC ou no celular?\n" +
            "Endereço MAC\n" +
            "Gerar nova chave\n" +
            "Playlist pelo site\n" +
            "Endereço do portal\n" +
            "Portal Stalker\n" +
            "Nenhum portal Stalker responde neste endereço.\n" +
            "O login abre no navegador. Depois, volte ao app – ele entra sozinho.\n" +
            "Entrar com {0}\n" +
            "Código de um cartão-presente ou de um revendedor: um ano de Premium. Com uma conta, ele vale para todos os dispositivos da conta.\n" +
            "O código tem o formato ZPF-XXXX-XXXX-XXXX.\n" +
            "Resgatado. O Premium foi liberado por um ano.\n" +
            "Resgatar\n" +
            "Código de licença\n" +
            "Resgatar código de licença\n" +
            "Insira seu acesso\n" +
            "Endereço da playlist\n" +
            "Termos de uso\n" +
            "Conta Vistaro\n" +
            "O Vistaro é um player – canais e conteúdos vêm do seu provedor.\n" +
            "As assinaturas são renovadas automaticamente, a menos que sejam canceladas pelo menos 24 horas antes do fim do período atual nos ajustes da sua conta Apple. O pagamento é cobrado na sua conta Apple.\n" +
            "Pausado. O timeshift faz parte do Premium — \n" +
            "O Premium está ativo neste dispositivo.\n" +
            "Nenhuma compra encontrada ainda. Você usou no site o mesmo e-mail que usa aqui?\n" +
            "Não foi possível conectar ao serviço de licenças. Tente novamente mais tarde.\n" +
            "Compre o Premium em {0} – com o mesmo e-mail que você usa aqui. \n" +
            "Depois escolha “Verificar compra”: o Premium vale na hora neste PC e em todos os dispositivos da sua conta.\n" +
            "Para isso, entre primeiro lá em cima.\n" +
            "Premium em {0}\n" +
            "Verificar compra"

    // All entries of both tables, one per line.
    fun daten(): String = PRIMARY + "\n" + SECOND
}
