/*
 * Renders one fixed piece of Compose UI per instance: the constructor's variant picks a text
 * label, a Material icon, a vector icon built on first use, a card, or a round initial badge, and
 * invoke draws it into the Composer it is passed. Each call casts its first argument to Composer
 * and its second to the Int change flags, asks the composer whether to execute, and otherwise
 * skips to the end of the current group. Hand-built icons are cached in static fields of the icon
 * holder objects on first draw, so later instances and recompositions reuse the same ImageVector.
 * Variant 27 emits its own layout node and must open and close it around its child text.
 */
package com.example.crooze.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import boxes.BoxPolicies
import chevronicons.ChevronIcons
import deleteicons.CompactIcons
import editicons.EditIcons
import material.CardComponent
import material.ColorSchemeProvider
import material.IconElement
import material.TextLabel
import modifiers.ModifierMaterializer
import navicons.NavIcons
import nodes.NodeOps
import runtime.Updaters
import vector.VectorImageBuilder

/**
 * Composable content for labels and icons of the UI, selected by [variant].
 */
class NavigationItemContent(@JvmField val variant: Int) : (Any?, Any?) -> Any? {
	/**
	 * p1 must be a Composer and p2 an Int, or the casts throw ClassCastException. Every branch
	 * returns Unit.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any {
		// Held once so every branch returns the same Unit value; the result carries no data for
		// the caller.
		val done = Unit
		// variant is fixed per instance, so one object always draws the same content; 0 through 28
		// are matched explicitly and every other value, negative ones included, falls to the else
		// branch.
		when (variant) {
			0 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				// The first argument is the low bit of changed and the second is false only when
				// the low two bits equal 2; for changed = 6 that gives 0 and false, for changed =
				// 7 it gives 1 and true. The same test guards every branch below.
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					// Static label text with no varying parameter, so each execution with the same
					// flags draws identical output.
					TextLabel.render("Admin", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
				} else {
					// Keeps the output this group produced last time rather than drawing it again.
					composer.skipToGroupEnd()
				}
				return done
			}

			1 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					TextLabel.render("Moderator", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
				} else {
					composer.skipToGroupEnd()
				}
				return done
			}

			2 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					// Back arrow with a content description for accessibility; variant 10 draws
					// the same icon.
					IconElement.draw(Icons.AutoMirrored.Filled.ArrowBack, "Zur\u00fcck", null, 0L, composer, 48, 12)
				} else {
					composer.skipToGroupEnd()
				}
				return done
			}

			3 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					// Same label text as variant 9.
					TextLabel.render("Event", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
				} else {
					composer.skipToGroupEnd()
				}
				return done
			}

			4 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					TextLabel.render("Club", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
				} else {
					composer.skipToGroupEnd()
				}
				return done
			}

			5 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					TextLabel.render("Titel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
				} else {
					composer.skipToGroupEnd()
				}
				return done
			}

			6 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					TextLabel.render("Beschreibung", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
				} else {
					composer.skipToGroupEnd()
				}
				return done
			}

			7 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					// The text is passed verbatim, with the umlaut written as a Unicode escape.
					TextLabel.render("Ort (frei w\u00e4hlbarer Name)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
						composer, 6, 0, 131070)
				} else {
					composer.skipToGroupEnd()
				}
				return done
			}

			8 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					TextLabel.render("Teilnehmer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
				} else {
					composer.skipToGroupEnd()
				}
				return done
			}

			9 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					TextLabel.render("Event", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
				} else {
					composer.skipToGroupEnd()
				}
				return done
			}

			10 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					IconElement.draw(Icons.AutoMirrored.Filled.ArrowBack, "Zur\u00fcck", null, 0L, composer, 48, 12)
				} else {
					composer.skipToGroupEnd()
				}
				return done
			}

			11 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					TextLabel.render("Events", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
				} else {
					composer.skipToGroupEnd()
				}
				return done
			}

			12 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					TextLabel.render("Clubs", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
				} else {
					composer.skipToGroupEnd()
				}
				return done
			}

			13 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					// Search icon with a null content description, so it carries no spoken label;
					// variant 15 draws the same.
					IconElement.draw(Icons.Filled.Search, null, null, 0L, composer, 48, 12)
				} else {
					composer.skipToGroupEnd()
				}
				return done
			}

			14 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					IconElement.draw(Icons.Filled.Clear, "Clear", null, 0L, composer, 48, 12)
				} else {
					composer.skipToGroupEnd()
				}
				return done
			}

			15 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					IconElement.draw(Icons.Filled.Search, null, null, 0L, composer, 48, 12)
				} else {
					composer.skipToGroupEnd()
				}
				return done
			}

			16 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					TextLabel.render("Meine Events", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
				} else {
					composer.skipToGroupEnd()
				}
				return done
			}

			17 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					// The card's body comes from IconResources.cardContent, a shared value, rather
					// than being built inline here.
					CardComponent.show(IconResources.cardContent, null, null, null, 0.0f, null, null, composer, 6, 254)
				} else {
					composer.skipToGroupEnd()
				}
				return done
			}

			18 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					// Same label as variant 16.
					TextLabel.render("Meine Events", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
				} else {
					composer.skipToGroupEnd()
				}
				return done
			}

			19 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					TextLabel.render("Teilgenommen", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
				} else {
					composer.skipToGroupEnd()
				}
				return done
			}

			20 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					TextLabel.render("Bearbeiten", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
				} else {
					composer.skipToGroupEnd()
				}
				return done
			}

			21 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					// Edit icon, built once and cached
					var icon: ImageVector? = EditIcons.edit
					if (icon == null) {
						// Named Filled.Edit; the path coordinates below lie between 0 and 24 on
						// both axes.
						val builder = VectorImageBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
						val fill = SolidColor(Color.Black)
						val path = PathBuilder()
						// First subpath: from (3, 17.25) down to (3, 21), then 3.75 right to
						// (6.75, 21), across to (17.81, 9.94), and back by (-3.75, -3.75) to
						// (14.06, 6.19) before closing.
						path.moveTo(3.0f, 17.25f)
						path.verticalLineTo(21.0f)
						path.horizontalLineToRelative(3.75f)
						path.lineTo(17.81f, 9.94f)
						path.lineToRelative(-3.75f, -3.75f)
						path.lineTo(3.0f, 17.25f)
						path.close()
						// Second, separate shape near the top right corner, built from relative
						// steps off (20.71, 7.04).
						path.moveTo(20.71f, 7.04f)
						path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
						path.lineToRelative(-2.34f, -2.34f)
						path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
						path.lineToRelative(-1.83f, 1.83f)
						path.lineToRelative(3.75f, 3.75f)
						path.lineToRelative(1.83f, -1.83f)
						path.close()
						// Both subpaths share one fill, so they are added as a single path.
						VectorImageBuilder.addPath(builder, path.nodes, fill)
						icon = builder.build()
						// Stored before drawing so the next call skips the build.
						EditIcons.edit = icon
					}
					IconElement.draw(icon, null, null, 0L, composer, 48, 12)
				} else {
					composer.skipToGroupEnd()
				}
				return done
			}

			22 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					// Text color is the error color of the ColorScheme provided through
					// ColorSchemeProvider.LOCAL, so it follows the active theme; the cast throws
					// if that local holds something else.
					TextLabel.render("L\u00f6schen", null, (composer.consume(ColorSchemeProvider.LOCAL) as ColorScheme).error, 0L, null, 0L, null, 0L, 0, false, 0,
						0, null, composer, 6, 0, 131066)
				} else {
					composer.skipToGroupEnd()
				}
				return done
			}

			23 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				// Same test as the other branches with the operands of the and swapped.
				if (composer.shouldExecute(1 and changed, (changed and 3) != 2)) {
					// Delete icon, built once and cached
					var icon: ImageVector? = CompactIcons.delete
					if (icon == null) {
						val builder = VectorImageBuilder("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
						val fill = SolidColor(Color.Black)
						val path = PathBuilder()
						// Body: starts at (6, 19), curves to (8, 21), runs 8 right to (16, 21),
						// curves to (18, 19), rises to y 7, runs left to x 6 and drops 12 back to
						// (6, 19).
						path.moveTo(6.0f, 19.0f)
						path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
						path.horizontalLineToRelative(8.0f)
						path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
						path.verticalLineTo(7.0f)
						path.horizontalLineTo(6.0f)
						path.verticalLineToRelative(12.0f)
						path.close()
						// Top bar: from (19, 4) left 3.5 to (15.5, 4), to (14.5, 3), left 5 to
						// (9.5, 3), to (8.5, 4), to x 5, down 2 to (5, 6), right 14 to (19, 6) and
						// up to y 4.
						path.moveTo(19.0f, 4.0f)
						path.horizontalLineToRelative(-3.5f)
						path.lineToRelative(-1.0f, -1.0f)
						path.horizontalLineToRelative(-5.0f)
						path.lineToRelative(-1.0f, 1.0f)
						path.horizontalLineTo(5.0f)
						path.verticalLineToRelative(2.0f)
						path.horizontalLineToRelative(14.0f)
						path.verticalLineTo(4.0f)
						path.close()
						VectorImageBuilder.addPath(builder, path.nodes, fill)
						icon = builder.build()
						CompactIcons.delete = icon
					}
					// Tinted with the theme's error color, matching the label in variant 22.
					IconElement.draw(icon, null, null, (composer.consume(ColorSchemeProvider.LOCAL) as ColorScheme).error, composer, 48, 4)
				} else {
					composer.skipToGroupEnd()
				}
				return done
			}

			24 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					composer.skipToGroupEnd()
				}
				return done
			}

			25 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					TextLabel.render("Profil", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
				} else {
					composer.skipToGroupEnd()
				}
				return done
			}

			26 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute(1 and changed, (changed and 3) != 2)) {
					// Three-dot menu icon, built once and cached
					var icon: ImageVector? = NavIcons.moreVert
					if (icon == null) {
						// Three dots of radius 2 centred at x 12 and y 6, 12 and 18; each is one
						// curve plus three reflective curves that mirror the previous control
						// point, e.g. the first runs (12, 8) to (14, 6) to (12, 4) to (10, 6) and
						// back to (12, 8).
						val builder = VectorImageBuilder("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
						val fill = SolidColor(Color.Black)
						val path = PathBuilder()
						path.moveTo(12.0f, 8.0f)
						path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
						path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
						path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
						path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
						path.close()
						path.moveTo(12.0f, 10.0f)
						path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
						path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
						path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
						path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
						path.close()
						path.moveTo(12.0f, 16.0f)
						path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
						path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
						path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
						path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
						path.close()
						VectorImageBuilder.addPath(builder, path.nodes, fill)
						icon = builder.build()
						NavIcons.moreVert = icon
					}
					// Described as Einstellungen for accessibility.
					IconElement.draw(icon, "Einstellungen", null, 0L, composer, 48, 12)
				} else {
					composer.skipToGroupEnd()
				}
				return done
			}

			27 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					// Round 40-unit box on the primary color with a centered "C"
					val modifier: Modifier = Modifier.size(40.dp).clip(CircleShape).background((composer.consume(ColorSchemeProvider.LOCAL) as ColorScheme).primary, RectangleShape)
					// Box layout that centers its content, used as the node's measure policy
					// below.
					val measurePolicy: MeasurePolicy = BoxPolicies.boxPolicy(Alignment.Center, false)
					// Passed on to the node's key-hash setter below.
					val keyHash = composer.compoundKeyHash.hashCode()
					val locals: CompositionLocalMap = composer.currentLocalMap()
					val materialized: Modifier = ModifierMaterializer.materialize(composer, modifier)
					val factory: () -> Any = NodeOps.constructor
					// Opens the node; it must be balanced by composer.end(true) after the child
					// text.
					composer.startReusableNode()
					// On first composition a new node is built with the factory; on recomposition
					// the existing node is reused.
					if (composer.inserting) {
						composer.createNode(factory)
					} else {
						composer.useNode()
					}
					// These updates apply to the node just created or reused, so they must follow
					// createNode or useNode.
					Updaters.update(composer, NodeOps.setMeasurePolicy, measurePolicy)
					Updaters.update(composer, NodeOps.setLocals, locals)
					val setKeyHash: (Nothing, Int) -> Unit = NodeOps.setKeyHash
					// The key-hash setter runs only when inserting or when the remembered value
					// differs from keyHash, so an unchanged hash is not written again.
					if (composer.inserting || composer.rememberedValue() != keyHash) {
						X.q_2.o(keyHash, composer, keyHash, setKeyHash)
					}
					Updaters.update(composer, NodeOps.setModifier, materialized)
					// Emitted between node start and end, so the text becomes the box's child: a
					// bold white C.
					TextLabel.render("C", null, Color.White, 0L, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 196998, 0,
						131034)
					// Closes the node opened by startReusableNode.
					composer.end(true)
				} else {
					composer.skipToGroupEnd()
				}
				return done
			}

			28 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					// Chevron icon, built once and cached
					var icon: ImageVector? = ChevronIcons.chevronRight
					// Same cache-then-build pattern as the edit icon, keyed on
					// ChevronIcons.chevronRight.
					if (icon == null) {
						val builder = VectorImageBuilder("Filled.ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
						val fill = SolidColor(Color.Black)
						// The path nodes are listed directly instead of through a PathBuilder;
						// seven are added, within the 32 capacity.
						val nodes = ArrayList<Any>(32)
						// Trace: (10, 6) to (8.59, 7.41), to (13.17, 12), relative (-4.58, 4.59)
						// to (8.59, 16.59), to (10, 18), relative (6, -6) to (16, 12), then close.
						nodes.add(PathNode.MoveTo(10.0f, 6.0f))
						nodes.add(PathNode.LineTo(8.59f, 7.41f))
						nodes.add(PathNode.LineTo(13.17f, 12.0f))
						nodes.add(PathNode.RelativeLineTo(-4.58f, 4.59f))
						nodes.add(PathNode.LineTo(10.0f, 18.0f))
						nodes.add(PathNode.RelativeLineTo(6.0f, -6.0f))
						nodes.add(PathNode.Close)
						VectorImageBuilder.addPath(builder, nodes, fill)
						icon = builder.build()
						// Stored so later draws skip the node list entirely.
						ChevronIcons.chevronRight = icon
					}
					IconElement.draw(icon, null, null, 0L, composer, 48, 12)
				} else {
					composer.skipToGroupEnd()
				}
				return done
			}

			else -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
					// Reached by every variant outside 0 to 28.
					TextLabel.render("Uni-E-Mail-Adresse", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
						131070)
				} else {
					composer.skipToGroupEnd()
				}
				return done
			}
		}
	}
}
