/*
 * The platform bridge that Main keeps statically: sign-in state, game rating, five achievement
 * unlocks, score submission and the score and achievement views.
 */
package com.dortavan.goldenkey;

public interface PlayServices {
     boolean isSignedIn();
     void signIn();
     void signOut();
     void rateGame();
     void unlockAchievementFastAndForius();
     void unlockAchievementIKnowConfusion();
     void unlockAchievementItsAStar();
     void unlockAchievementICanFly();
     void unlockAchievementTakingPace();
     void submitScore(int highScore);
     void showAchievement();
     void showScore();
}
