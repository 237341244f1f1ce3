/*
 * Chooses, at construction, up to four decorative item floaters, each with an item type, an offset
 * from the block centre and three rotation angles. All of these are drawn from a random source
 * seeded from the block state and position. The renderer reads the count, then calls
 * floaterTransforms for each index to apply that floater's transforms and get the item to draw.
 */
package com.valreren.aotdextras.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ObscuriumBlockEntity extends BlockEntity {
	
	// Random is initialized with the block's position to ensure that the
	// behavior is semi-consistent
	private final RandomSource random = RandomSource.m_216343_();
	
	private static final int MAX_FLOATERS = 4;
	private static final ItemStack[] FLOATER_TYPES = new ItemStack[] {
			new ItemStack(Items.f_42583_),
			new ItemStack(Items.f_42500_),
			new ItemStack(Items.f_42499_),
			new ItemStack(Items.f_42591_)
	};
	private static final float SCALE = 0.325f;
	private int[] floaterList;
	private float[][] floaterPos;
	private float[][] floaterAng;
	
	public ObscuriumBlockEntity(BlockPos pos, BlockState state) {
		super(AotDEntities.OBSCURIUM_BLOCK.get(), pos, state);
		// Seeding before any draw means the same state at the same position yields the same
		// floaters every time. The draws below must keep their order, because moving one changes
		// every later value.
		this.random.m_188584_(state.m_60726_(pos));
		
		// A bound of MAX_FLOATERS + 1 gives 0 to 4 floaters. With 0, the position and angle arrays
		// stay null.
		this.floaterList = new int[this.random.m_188503_(MAX_FLOATERS + 1)];
		
		if (this.floaterList.length > 0) {
			this.floaterPos = new float[this.floaterList.length][3];
			this.floaterAng = new float[this.floaterList.length][3];
			
			for (int i = 0; i < this.floaterList.length; i++) {
				this.floaterList[i] = this.random.m_188503_(FLOATER_TYPES.length);
				for (int j = 0; j < 3; j++) {
					// Offsets fall in [-0.5, 0.5) and angles in [0, 360) degrees. For example, an
					// offset of (0.2, -0.1, 0.4) puts the item centre at (0.7, 0.4, 0.9) inside
					// the block.
					this.floaterPos[i][j] = this.random.m_188501_() - 0.5f;
					this.floaterAng[i][j] = this.random.m_188501_() * 360f;
				}
			}
		}
	}
	
	public ItemStack floaterTransforms(PoseStack stack, int itemNum) {
		if (this.floaterList.length == 0) {
			return null;
		}
		
		// Translating to the centre and by the offset before scaling keeps offsets in block units.
		// Scaling first would shrink them to 0.325 of their size.
		stack.m_85837_(0.5d, 0.5d, 0.5d);
		stack.m_85837_(this.floaterPos[itemNum][0], this.floaterPos[itemNum][1], this.floaterPos[itemNum][2]);
		stack.m_85841_(SCALE, SCALE, SCALE);
		stack.m_85845_(Vector3f.f_122223_.m_122240_(this.floaterAng[itemNum][0]));
		stack.m_85845_(Vector3f.f_122225_.m_122240_(this.floaterAng[itemNum][1]));
		stack.m_85845_(Vector3f.f_122227_.m_122240_(this.floaterAng[itemNum][2]));
		
		return FLOATER_TYPES[this.floaterList[itemNum]];
	}
	
	public int getNumFloaters() {
		return this.floaterList.length;
	}
}
