/*
 * Quick Settings tile whose lifecycle callbacks only call through to TileService; tapping it
 * launches MainActivity.
 */
package com.lansatia.calculator;

import android.content.Intent;
import android.service.quicksettings.TileService;

public final class MyTileService extends TileService {

	@Override
	public void onTileAdded() {
		super.onTileAdded();
	}

	@Override
	public void onTileRemoved() {
		super.onTileRemoved();
	}

	@Override
	public void onStartListening() {
		super.onStartListening();
	}

	@Override
	public void onStopListening() {
		super.onStopListening();
	}

	@Override
	public void onClick() {
		super.onClick();

		// Open the calculator in a new task and collapse the panel
		final Intent calculatorIntent = new Intent(MyTileService.this, MainActivity.class).addFlags(
			Intent.FLAG_ACTIVITY_NEW_TASK
		);

		startActivityAndCollapse(calculatorIntent);
	}
}
