/*
 * Fills the English text fields inherited from DisplayTextBase, all within the constructor, so the
 * strings are set as soon as an instance exists and no further call is needed. Prompts and help
 * lines come first, then lookup tables: enemy names with two description tables of equal length,
 * and hero class names with matching effect and hint tables per rank. Because these tables line up
 * in length, one index picks the matching line in each.
 */
package RenmeRix;

/**
 * Declares no fields of its own; every assignment targets a base-class field, and any field not
 * set here keeps the value the base class gives it.
 */
public class DisplayTextEng extends DisplayTextBase{
	public DisplayTextEng() {
		TEXT_HOWTO = "Read the How-To Manual(Japanese only)";
		TEXT_RESET = "Restart main stage.";

		// Each prompt is stored as two separate strings, TEXT1 then TEXT2, rather than one string
		// with a line break.
		REBIRTH_TEXT1 = "Rebirth to first class?";
		REBIRTH_TEXT2 = "(store job bonus.)";

		SUMMON_CHECK_TEXT1 = "Can't summon if you battle another";
		SUMMON_CHECK_TEXT2 = "Summon this monster ?";

		ANOTHER_CHECK = "Do you move to another world?";
		NORMAL_CHECK = "Do you move to normal world?";
		WARN_CHECK = "Can't move";

		INIT_HELP_TEXT1 = "At first, you hire force.";
		INIT_HELP_TEXT2 = "tap [Lock] panel. next tap [Unlock]";
		TIPS_TEXT = new String[]{
			"Charctor reach max level, you can classchange.","if you final class, you can rebirth","Enemy have resist element.","[Star] charctor have special effect.",
			"Monster appear day of week.","Job rank is max 4 classes."
		};

		// Ninety names in thirty rows of three; ENEMY_SUMMARY and ENEMYHINT also hold ninety
		// entries, so an index here is valid in both, e.g. index 9 is "Satan" here and "Final
		// devil" in ENEMY_SUMMARY.
		ENEMY_NAME = new String[]{
				"Slime","HighKobold","Gorem",
				"Ettin","Belial","Ifrit",
				"Pazuzu","Dullahan","Vampire",
				"Satan","Toadstool","Bird",
				"Snail","Snake","Zombie",
				"Lizerd","Kobold","Layse",
				"Sahuagin","Tolent","Harpy",
				"Kentaurs","Shadow Gorem","Dark mouse",
				"Catoblepas","Angel","Undine",
				"Hell Fighter","Nightmare","Chimera",
				"GhostColony","Dryad","Medusa",
				"Flost gorem","Hell bone","Phenix",
				"Evil tree","Giant ape","Unicone",
				"Dark Fighter","Bone dragon","Lava gorem",
				"Snow queen","Forest devil","Evil cloak",
				"Griffon","Cerberus","Abyss",
				"Rich","Bloody fighter","Pegasus",
				"Mist dragon","Devil of Fire","Gasya-Dokuro",
				"Ghost of Stone","Devil of Sword","Jack o'lantern",
				"Devil totempole", "King of elemental","King of chaos",
				"Ammon","Nolife king","Mammon",
				"Yeti","Simurgh","Asmodeus",
				"Leviathan","Minotaur","Deep green",
				"Hyper Satan","Astaroth","Belfagel",
				"Nebiros","Evil mantice","Thunderbird",
				"Ghost of abyss","Scylla","Gin",
				"Bone dragon","Guilty giant","Beelzebub",
				"Chaos","End of devil","Death",
				"Elder Emperor","Asyura","Azazel",
				"Agares","Hell gate","Last of Satan",
			};

		// Empty strings mark enemies with no summary; the day-of-week labels begin at index 31,
		// pairing "Thursday Devil" with "Dryad" in ENEMY_NAME.
		ENEMY_SUMMARY = new String[]{
				"level 1 devil","level 2 devil","level 3 devil",
				"level 4 devil","level 5 devil","level 6 devil",
				"level 7 devil","level 8 devil","level 9 devil",
				"Final devil","","",
				"","","",
				"","","",
				"","","",
				"","","",
				"","","",
				"","","",
				"",
				"Thursday Devil","Saturday Devil","Wednesday Devil",
				"Monday Devil","Tuseday Devil","","",
				"Sunday Devil","Friday Devil","","",
				"","","",
				"","","",
				"","",
				"Sunday Devil","Wednesday Devil","Tuseday Devil",
				"Monday Devil","Saturday Devil","Friday Devil",
				"ThursDay Devil","",
				"MainStage Clear until 1day","MainStage Clear until 1hour","Over 5 Blonse medal","Over 50 Blonse medal",
				"Over 30 Blonse medal","killcount upper 500","Over 20 Blonse medal",
				"MainStage Clear until 6 hour","Over 10 Gold medal","killcount upper 1000",
				"killcount upper 1500","MainStage Clear until 30 min",
				"MainStage Clear until 6 hour","MainStage Clear until 1 hour",
				"MainStage Clear until 6 hour",
				"Another world","Another world","Another world","Another world",
				"Another world","Another world","Another world","Another world",
				"Another world","Another world","Clear Another world","Clear Another world",
				"Another Clear until 1 day","Another Clear until 1 day",
				"Another Clear until 1 day","Another Clear until 6 hour","Another Clear until 1 hour",
			};

		// The four ranks hold 1, 7, 7 and 35 names, and the HEROEFFECT_ table of each rank holds
		// the same count, so a rank and an index pick a name and its effect together.
		HERONAME_FIRST = new String[]{"Citizen"};
		// Second and third ranks follow the element order Fire, Water, Green, Stone, Iron, Holy,
		// Dark, as do the first seven fourth-rank entries, so index 0 runs Mage, High mage, Wizerd
		// with Fire at +20%, +25% and +30%.
		HERONAME_SECOND =  new String[]{"Mage","Sailor","Archer","Lancer","Fighter","Believer","Dark"};
		HERONAME_THIRD = new String[]{"High mage","Pirate","Hanter","High lancer","Warrior","Priest","Curse mage"};
		HERONAME_FOURTH = new String[]{"Wizerd","Boss pirate","God eyes","Lance master","Battle master","High priest","Necromancer"
				,"Magic fighter","Magic gunner","Frontier","Knight","Breaker","Onmyoji","Dark knight","Wizdom",
				"Diver","Poet","Dragon knight","Brave","Archbishop","Ninja","Volcano Wizerd","Craft master.","King of Adventure",
				"King of Beast","Big marchant","Boss monk","Marder","Joker","King of Sea","Sniper","Big ball","Holy fighter","Hakai-soh","Samurai"};

		HEROEFFECT_FIRST = new String[]{"None"};
		HEROEFFECT_SECOND = new String[]{" Fire + 20%"," Water + 20%"," Green + 20%"," Stone + 20%"," Iron + 20%"," Holy + 20%"," Dark + 20%"};
		HEROEFFECT_THIRD = new String[]{" Fire + 25%"," Water + 25%"," Green + 25%"," Stone + 25%"," Iron + 25%"," Holy + 25%"," Dark + 25%"};
		// Indices 0 to 6 follow the element order at +30%; later entries mix two elements or other
		// modifiers, and the last seven are DirectAttack pairs.
		HEROEFFECT_FOURTH = new String[]{
				" Fire + 30%"," Water + 30%"," Green + 30%"," Stone + 30%"," Iron + 30%"," Holy + 30%"," Dark + 30%",
				" Fire & Iron + 25%"," Fire & Green +25%"," Green + 10% , Atk speed -10%"," Stone + 10% , Enemy atk -10%",
				" Iron + 50% , Fire -20%"," Holy & Dark +25%"," Enemy atk -20%"," All +5%"," Water + 10% , Enemy atk -10%",
				" Holy & Green +25%"," Fire & Stone +25%"," Atk speed -10% , Enemy atk -10%"," Holy + 50% , Dark -20%",
				" Atk speed -20%"," Fire + 50% Water - 20%"," Water + 25% Fire + 25%"," All + 10% Enemy atk +20%",
				" Stone 50%  Water -20%"," Get Goldx2(this unit)"," Atk speed -30% Enemy atk +10%"," Dar + 50% Atk speed +10%"," DirectAttack:Fire / Iron"," DirectAttack:Water / Fire",
				" DirectAttack:Tree / Stone"," DirectAttack:Stone / Water"," DirectAttack:Iron / Tree",
				" DirectAttack:Holy / Dark"," DirectAttack:Holy / Dark",
			};

		// Thirty-five hints, one per fourth-rank name, e.g. index 0 "Evo from Fire" pairs with
		// "Wizerd".
		HEROHINT_FOURTH = new String[]{
				"Evo from Fire","Evo from Water","Evo from Green","Evo from Stone","Evo from Iron","Evo from Holy","Evo from Dark",
				"Evo from Fire + Iron","Evo from Water + Green","Evo from Master Green",
				"Evo from Stone + Iron","Evo from Master Iron","Evo from Holy + Dark",
				"Evo from Dark + Iron","Evo from Fire + Water","Evo from Master Water",
				"Evo from Green + Holy","Evo from Stone + Fire","Evo from Iron + Holy + Dark",
				"Evo from Master Holy","Evo from Dark + Water","Evo from Master Fire",
				"Evo from Water + Fire","Evo from Green + Stone","Evo from Master Stone",
				"Evo from Master Iron","Evo from Holy + Iron","Evo from Master Dark",
				"Evo from Fire + Iron","Evo from Water + Fire",
				"Evo from Tree + Stone","Evo from Stone + Water","Evo from Iron + Tree",
				"Evo from Holy + Dark","Evo from Dark + Holy",
			};

		// Matches ENEMY_SUMMARY entry for entry from index 10 to 89, except that "World" is
		// capitalised in the another-world entries; the first ten, which hold the level and final
		// devil labels there, are empty here.
		ENEMYHINT = new String[]{
				"","","",
				"","","","",
				"","","","",
				"","","","",
				"","","","",
				"","","","",
				"","","","",
				"","","","",
				"Thursday Devil","Saturday Devil","Wednesday Devil",
				"Monday Devil","Tuseday Devil","","","Sunday Devil",
				"Friday Devil","","","","",
				"","","","","",
				"","Sunday Devil","Wednesday Devil","Tuseday Devil",
				"Monday Devil","Saturday Devil","Friday Devil",
				"ThursDay Devil","",
				"MainStage Clear until 1day","MainStage Clear until 1hour","Over 5 Blonse medal","Over 50 Blonse medal",
				"Over 30 Blonse medal","killcount upper 500","Over 20 Blonse medal",
				"MainStage Clear until 6 hour","Over 10 Gold medal","killcount upper 1000",
				"killcount upper 1500","MainStage Clear until 30 min",
				"MainStage Clear until 6 hour","MainStage Clear until 1 hour",
				"MainStage Clear until 6 hour",
				"Another World","Another World","Another World","Another World",
				"Another World","Another World","Another World","Another World",
				"Another World","Another World","Clear Another World","Clear Another World",
				"Another Clear until 1 day","Another Clear until 1 day",
				"Another Clear until 1 day","Another Clear until 6 hour","Another Clear until 1 hour",
		};
	}
}
