/*
 * Holds seventy-nine public constant int arrays of attribute ids and nothing else, with no methods
 * and no other state. Every non-empty array lists its ids in ascending order, and several ids
 * recur across arrays, so one attribute can appear in more than one array. Seventeen arrays are
 * empty. Any caller that picks results by an id's position in an array depends on that order,
 * because adding or removing an id shifts the position of every later id in the same array.
 */
package app.ui.attrs;

// Attribute id arrays used when reading styled view attributes.
public final class StyleableAttrs {
	/**
	 * Two adjacent ids, with the smaller at index 0 and the larger at index 1, following the
	 * ascending order kept throughout the class.
	 */
	public static final int[] attrIds01 = {2130903251, 2130903252};
	/**
	 * Empty, so a read through this array asks for no attributes and leaves no position to pick
	 * from; the same holds for every other empty array further down.
	 */
	public static final int[] attrIds02 = {};
	/**
	 * The same single id also opens attrIds32 and attrIds42, both at index 0.
	 */
	public static final int[] attrIds03 = {16842931};
	/**
	 * This id also opens attrIds20 and recurs in attrIds28 at index 3 and in attrIds30 at index
	 * 11.
	 */
	public static final int[] attrIds04 = {16843071};
	public static final int[] attrIds05 = {};
	public static final int[] attrIds06 = {2130903097, 2130903098,
											2130903150, 2130903238,
											2130903514, 2130903571};
	public static final int[] attrIds07 = {2130903209, 2130903253};
	public static final int[] attrIds08 = {16842994, 2130903127,
											2130903340, 2130903341,
											2130903402, 2130903492,
											2130903493};
	/**
	 * The id 2130903205 sits at index 3 here, at index 0 of attrIds17 and at index 1 of attrIds63.
	 */
	public static final int[] attrIds09 = {16842964, 16843919, 16844096,
											2130903205, 2130903210};
	public static final int[] attrIds10 = {2130903503, 2130903504};
	public static final int[] attrIds11 = {2130903335, 2130903336};
	public static final int[] attrIds12 = {16843033, 2130903500, 
											2130903558, 2130903559};
	public static final int[] attrIds13 = {16843074, 2130903554,
											2130903555, 2130903556};
	public static final int[] attrIds14 = {16842804, 16843117, 16843118,
											16843119, 16843120,
											16843666, 16843667};
	public static final int[] attrIds15 = {};
	public static final int[] attrIds16 = {};
	public static final int[] attrIds17 = {2130903205, 2130903269,
											2130903270, 2130903273,
											2130903386};
	public static final int[] attrIds18 = {2130903108, 2130903110, 2130903111};
	public static final int[] attrIds19 = {2130903084};
	public static final int[] attrIds20 = {16843071, 16843072, 2130903134,
											2130903135, 2130903136, 
											2130903137, 2130903138,
											2130903139, 2130903177,
											2130903178, 2130903179,
											2130903180, 2130903181};
	public static final int[] attrIds21 = {2130903144, 2130903145, 
											2130903146, 2130903147, 2130903148};
	public static final int[] attrIds22 = {2130903102, 2130903103};
	public static final int[] attrIds23 = {2130903355, 2130903429, 2130903432,
											2130903433, 2130903453, 2130903508};
	public static final int[] attrIds24 = {};
	public static final int[] attrIds25 = {2130903280, 2130903281};
	public static final int[] attrIds26 = {16843173, 16843551, 2130903085};
	public static final int[] attrIds27 = {16843015, 2130903130, 2130903131};
	/**
	 * Sixty ids: five small ids at indices 0 to 4, then ascending larger ids. The long run from
	 * 2130903282 to 2130903331 starts at index 10 and skips 2130903323, which attrIds32 holds
	 * instead at index 4.
	 */
	public static final int[] attrIds28 = {16842948, 16843039, 16843040, 
									16843071, 16843072, 2130903105,
									2130903106, 2130903140, 2130903167,
									2130903168, 2130903282, 2130903283,
									2130903284, 2130903285, 2130903286,
									2130903287, 2130903288, 2130903289,
									2130903290, 2130903291, 2130903292,
									2130903293, 2130903294, 2130903295,
									2130903296, 2130903297, 2130903298,
									2130903299, 2130903300, 2130903301,
									2130903302, 2130903303, 2130903304,
									2130903305, 2130903306, 2130903307,
									2130903308, 2130903309, 2130903310,
									2130903311, 2130903312, 2130903313,
									2130903314, 2130903315, 2130903316,
									2130903317, 2130903318, 2130903319,
									2130903320, 2130903321, 2130903322,
									2130903324, 2130903325, 2130903326,
									2130903327, 2130903328, 2130903329,
									2130903330, 2130903331, 2130903334};
	public static final int[] attrIds29 = {2130903169, 2130903206};
	/**
	 * Eighty ids sharing the same run as attrIds28, also without 2130903323. This array drops
	 * 2130903167 and 2130903334 and puts twenty-seven small ids in front, so 2130903105 sits at
	 * index 27 and the shared run starts at index 31 here rather than at index 10.
	 */
	public static final int[] attrIds30 = {16842948, 16842960, 16842972,
											16842996, 16842997, 16842999,
											16843000, 16843001, 16843002,
											16843039, 16843040, 16843071,
											16843072, 16843551, 16843552,
											16843553, 16843554, 16843555,
											16843556, 16843557, 16843558,
											16843559, 16843560, 16843701,
											16843702, 16843770, 16843840,
											2130903105, 2130903106, 2130903140,
											2130903168, 2130903282, 2130903283,
											2130903284, 2130903285, 2130903286,
											2130903287, 2130903288, 2130903289,
											2130903290, 2130903291, 2130903292,
											2130903293, 2130903294, 2130903295,
											2130903296, 2130903297, 2130903298,
											2130903299, 2130903300, 2130903301,
											2130903302, 2130903303, 2130903304,
											2130903305, 2130903306, 2130903307,
											2130903308, 2130903309, 2130903310,
											2130903311, 2130903312, 2130903313,
											2130903314, 2130903315, 2130903316,
											2130903317, 2130903318, 2130903319,
											2130903320, 2130903321, 2130903322,
											2130903324, 2130903325, 2130903326,
											2130903327, 2130903328, 2130903329,
											2130903330, 2130903331};
	public static final int[] attrIds31 = {2130903274, 2130903505};
	public static final int[] attrIds32 = {16842931, 2130903277, 2130903278,
											2130903279, 2130903323,
											2130903332, 2130903333};
	public static final int[] attrIds33 = {2130903116, 2130903117, 2130903547};
	public static final int[] attrIds34 = {};
	public static final int[] attrIds35 = {};
	public static final int[] attrIds36 = {2130903107};
	/**
	 * Six consecutive ids, 2130903226 to 2130903231. attrIds38 holds 2130903224 and the two ids
	 * just after this run, and attrIds39 ends with 2130903234, the next one after those.
	 */
	public static final int[] attrIds37 = {2130903226, 2130903227, 2130903228,
											2130903229, 2130903230, 2130903231};
	public static final int[] attrIds38 = {2130903224, 2130903232, 2130903233};
	public static final int[] attrIds39 = {16843017, 16843264, 2130903234};
	public static final int[] attrIds40 = {16842948};
	public static final int[] attrIds41 = {};
	public static final int[] attrIds42 = {16842931, 16842996, 16842997, 16843137};
	public static final int[] attrIds43 = {16843436, 16843437};
	public static final int[] attrIds44 = {2130903380};
	/**
	 * Thirteen consecutive ids, 2130903389 to 2130903401, at indices 0 to 12. While the run stays
	 * unbroken, an id's index is its value minus 2130903389; for example 2130903395 sits at index
	 * 6.
	 */
	public static final int[] attrIds45 = {2130903389, 2130903390, 2130903391,
											2130903392, 2130903393, 2130903394,
											2130903395, 2130903396, 2130903397,
											2130903398, 2130903399, 2130903400,
											2130903401};
	public static final int[] attrIds46 = {2130903354};
	public static final int[] attrIds47 = {2130903353};
	public static final int[] attrIds48 = {16842766, 16842960, 16843156,
											16843230, 16843231, 16843232};
	public static final int[] attrIds49 = {};
	public static final int[] attrIds50 = {};
	public static final int[] attrIds51 = {2130903114, 2130903115, 2130903461,
											2130903579, 2130903580};
	public static final int[] attrIds52 = {};
	/**
	 * Fourteen consecutive ids, 2130903434 to 2130903447, so 2130903440 sits at index 6.
	 */
	public static final int[] attrIds53 = {2130903434, 2130903435, 2130903436,
											2130903437, 2130903438, 2130903439, 
											2130903440, 2130903441, 2130903442, 
											2130903443, 2130903444, 2130903445, 
											2130903446, 2130903447};
	public static final int[] attrIds54 = {16843126, 16843465, 2130903407};
	public static final int[] attrIds55 = {2130903502};
	public static final int[] attrIds56 = {2130903597};
	public static final int[] attrIds57 = {2130903408, 2130903411};
	public static final int[] attrIds58 = {};
	public static final int[] attrIds59 = {2130903263};
	public static final int[] attrIds60 = {2130903109};
	public static final int[] attrIds61 = {};
	/**
	 * Twelve consecutive ids, 2130903584 to 2130903595, at indices 0 to 11.
	 */
	public static final int[] attrIds62 = {2130903584, 2130903585, 2130903586,
											2130903587, 2130903588, 2130903589,
											2130903590, 2130903591, 2130903592,
											2130903593, 2130903594, 2130903595};
	public static final int[] attrIds63 = {16843039, 2130903205, 2130903351};
	public static final int[] attrIds64 = {16842930, 16843126, 16843131,
											16843362, 2130903423};
	public static final int[] attrIds65 = {2130903089, 2130903413, 2130903450,
											2130903499, 2130903557, 2130903609};
	public static final int[] attrIds66 = {2130903264, 2130903337, 2130903516};
	public static final int[] attrIds67 = {};
	public static final int[] attrIds68 = {16842754, 16842994, 16843087};
	/**
	 * Sixteen consecutive ids, 2130903521 to 2130903536, at indices 0 to 15.
	 */
	public static final int[] attrIds69 = {2130903521, 2130903522, 2130903523,
											2130903524, 2130903525, 2130903526,
											2130903527, 2130903528, 2130903529,
											2130903530, 2130903531, 2130903532,
											2130903533, 2130903534, 2130903535,
											2130903536};
	public static final int[] attrIds70 = {2130903143, 2130903452, 2130903458,
											2130903459, 2130903507};
	public static final int[] attrIds71 = { 2130903096, 2130903132, 2130903387,
											2130903388, 2130903568};
	public static final int[] attrIds72 = {};
	public static final int[] attrIds73 = {}; 
	public static final int[] attrIds74 = {}; 
	public static final int[] attrIds75 = {16842752, 16842970, 2130903409,
											2130903410, 2130903549};
	public static final int[] attrIds76 = {16842964, 2130903100, 2130903101};
	public static final int[] attrIds77 = {16842960, 16842994, 16842995};
	/**
	 * Twenty-eight ids in two runs: 2130903254 to 2130903262 at indices 0 to 8, then 2130903462 to
	 * 2130903480 at indices 9 to 27. An id in the second run sits at its value minus 2130903453;
	 * for example 2130903470 sits at index 17.
	 */
	public static final int[] attrIds78 = {2130903254, 2130903255, 2130903256,
								2130903257, 2130903258, 2130903259,
								2130903260, 2130903261, 2130903262,
								2130903462, 2130903463, 2130903464,
								2130903465, 2130903466, 2130903467,
								2130903468, 2130903469, 2130903470,
								2130903471, 2130903472, 2130903473,
								2130903474, 2130903475, 2130903476,
								2130903477, 2130903478, 2130903479,
								2130903480};
	/**
	 * A single id, at index 0, the last array in the class.
	 */
	public static final int[] attrIds79 = {2130903184};
}
