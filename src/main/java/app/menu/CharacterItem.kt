package app.menu

import app.calc.color.AsciiChar
import app.format.BaseSetting

/**
 * Classe rappresentante una riga di un carattere - è una classe di tipo setting
 * @param character carattere mostrato da questa riga
 */
internal class CharacterItem(val character: AsciiChar) : BaseSetting(false)
