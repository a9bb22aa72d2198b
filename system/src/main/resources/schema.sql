create table if not exists app_user (
    id bigint auto_increment primary key,
    uid varchar(64),
    grade int
);

create table if not exists app_navigation_bar (
    id bigint auto_increment primary key,
    grade_type int,
    type char(1),
    status char(1) default '0',
    del char(1) default '0'
);

create table if not exists app_block_topic (
    id bigint auto_increment primary key,
    bar_id bigint,
    title varchar(255),
    sort int,
    bg_img varchar(255),
    start_time datetime,
    end_time datetime,
    status char(1) default '0',
    del char(1) default '0'
);

create table if not exists app_block_topic_content (
    id bigint auto_increment primary key,
    block_topic_id bigint,
    target_id bigint,
    target_type int,
    text varchar(255),
    status char(1) default '0',
    del char(1) default '0'
);

create table if not exists app_block_everyday (
    id bigint auto_increment primary key,
    bar_id bigint,
    content varchar(1000),
    status char(1) default '0',
    del char(1) default '0'
);

create table if not exists app_user_week_study_record (
    id bigint auto_increment primary key,
    uid varchar(64),
    week varchar(10),
    target_id bigint,
    target_type int,
    type int,
    create_time datetime,
    update_time datetime
);

create table if not exists app_user_week_study_duration (
    id bigint auto_increment primary key,
    uid varchar(64),
    week varchar(10),
    study_num int default 0,
    study_duration int default 0,
    create_time datetime,
    update_time datetime
);

create table if not exists app_user_mom_notify (
    id bigint auto_increment primary key,
    uid varchar(64),
    type int,
    content varchar(1000),
    del char(1) default '0',
    create_time datetime
);

create table if not exists app_official_account_recommend (
    id bigint auto_increment primary key,
    name varchar(255),
    img varchar(255),
    url varchar(255)
);
